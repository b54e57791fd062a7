package listeners;

import com.ixravik.featureprofile.fragments.EditProfileFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import workout.fragment.WorkoutFragmentHost;

/**
 * Function0 that navigates back from the edit profile screen. The fragment's navigator must be a
 * WorkoutFragmentHost or the cast throws.
 */
public final class EditProfileRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final EditProfileFragment fragment;

    public EditProfileRefreshAction(EditProfileFragment editProfileFragment) {
        super(0);
        this.fragment = editProfileFragment;
    }

    @Override
    public final Unit invoke() {
        ((WorkoutFragmentHost) this.fragment.getNavigator()).navigateBack();
        return Unit.INSTANCE;
    }
}
