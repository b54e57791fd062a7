package workout.fragment;

import androidx.fragment.app.o;

import ui.navigation.ErrorDialogHost;
import ui.navigation.FragmentNavigator;

public final class WorkoutFragmentHost extends FragmentNavigator implements FragmentHost, ErrorDialogHost {

    public WorkoutFragmentHost(o fragment) {
        super(fragment);
    }

    @Override
    public final o getBaseFragment2() {
        return fragment;
    }
}
