package app.navigation;

import androidx.fragment.app.o;

import ui.navigation.FragmentNavigator;

public final class BackStackNavigator extends FragmentNavigator implements BackNavigator {
    public BackStackNavigator(o fragment) {
        super(fragment);
    }

    @Override
    public final void navigateBack() {
        // Pops whatever is on top, without the destination check popOverlayProgress makes.
        getNavController().j();
    }
}
