package workout.mainnav;

import androidx.fragment.app.Fragment;

import ui.navigation.FragmentNavigator;
import ui.navigation.main.MainNavigator;

public final class MainNavigationFragment extends FragmentNavigator implements workout.mainnav.MainNavigator {
    public final MainNavigator mainNavigator;

    /**
     * The host goes to FragmentNavigator. mainNavigator is stored unchanged after that.
     */
    public MainNavigationFragment(Fragment fragment, MainNavigator mainNavigator) {
        super(fragment);
        this.mainNavigator = mainNavigator;
    }
}
