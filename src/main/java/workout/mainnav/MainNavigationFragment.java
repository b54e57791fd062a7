package workout.mainnav;

import androidx.fragment.app.o;

import ui.navigation.FragmentNavigator;
import ui.navigation.main.MainNavigator;

public final class MainNavigationFragment extends FragmentNavigator implements MainNavigation {
    public final MainNavigator mainNavigator;

    /**
     * The host goes to FragmentNavigator. mainNavigator is stored unchanged after that.
     */
    public MainNavigationFragment(o fragment, MainNavigator mainNavigator) {
        super(fragment);
        this.mainNavigator = mainNavigator;
    }
}
