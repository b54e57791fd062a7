package ui.fragment;

import androidx.fragment.app.Fragment;

import ui.navigation.FragmentNavigator;

/**
 * Concrete implementation of the Reloadable interface for a fragment.
 */
public final class FragmentViewModelBinder extends FragmentNavigator implements Reloadable {

    public FragmentViewModelBinder(Fragment fragment) {
        super(fragment);
    }

    /**
     * Reload is handed entirely to the wrapped fragment's navigation controller, and nothing else
     * is refreshed here.
     */
    @Override
    public final void reload() {
        getNavController().popBackStack();
    }
}
