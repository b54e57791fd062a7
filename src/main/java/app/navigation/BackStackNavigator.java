/*
 * Gives a fragment a back action that pops the top destination off its navigation controller's
 * back stack.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import ui.navigation.FragmentNavigator;

public final class BackStackNavigator extends FragmentNavigator implements BackNavigator {
    public BackStackNavigator(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final void navigateBack() {
        getNavController().popBackStack();
    }
}
