package workout.fragment;

import androidx.fragment.app.Fragment;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

public final class WorkoutFragmentHost extends FragmentNavigator implements FragmentHost, ErrorDialogHost {

    public WorkoutFragmentHost(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final Fragment getBaseFragment() {
        return fragment;
    }

    /**
     * The edit-profile screen's toolbar navigation: goes back.
     */
    public final void onBackPressed() {
        popBackStack();
    }

    /**
     * Leaves the edit-profile screen (after its error dialog): goes back.
     */
    public final void navigateBack() {
        popBackStack();
    }
}
