package ui.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.checks.NullChecks;
import app.ui2.CoroutineBuilders;
import app.util.Helpers;

/**
 * Base for navigators tied to one fragment. Every navigation resolves the controller from that
 * fragment at call time.
 */
public abstract class FragmentNavigator {
    public FragmentNavigator(Fragment fragment) {
        NullChecks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    public final Fragment fragment;

    /**
     * Not cached; each call looks the controller up again.
     */
    public NavController getNavController() {
        return Helpers.requireNavController(fragment);
    }

    public final void navigateWithArgs(int destId, Bundle args) {
        CoroutineBuilders.navigate(getNavController(), destId, args, 4);
    }

    public final void navigateTo(int destId) {
        CoroutineBuilders.navigate(getNavController(), destId, null, 6);
    }

    public final boolean popBackStack() {
        return getNavController().j();
    }
}
