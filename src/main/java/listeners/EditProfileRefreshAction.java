package listeners;

import com.ixravik.featureprofile.fragments.EditProfileFragment;

import functions.Callback;

import intrinsics.Lambda;

import lang.Unit;

import workout.fragment.WorkoutFragmentHost;

/**
 * Callback that navigates back from the edit profile screen. The fragment's navigator must be a
 * WorkoutFragmentHost or the cast throws.
 */
public final class EditProfileRefreshAction extends Lambda implements Callback {
    public final EditProfileFragment fragment;

    public EditProfileRefreshAction(EditProfileFragment editProfileFragment) {
        super(0);
        this.fragment = editProfileFragment;
    }

    @Override
    public final Object invoke() {
        ((WorkoutFragmentHost) this.fragment.getNavigator()).navigateBack();
        return Unit.INSTANCE;
    }
}
