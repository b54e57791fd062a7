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
}
