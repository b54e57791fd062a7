/*
 * Wraps a fragment's navigation controller so subclasses can move to destinations, with or without
 * arguments, and pop the back stack. Every call looks the controller up again from the held
 * fragment.
 */
package ui.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import app.extensions.NavControllerExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentNavigator {
    public FragmentNavigator(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }

    public final Fragment fragment;

    /**
     * Not final, so a subclass may supply a different controller; all three navigation methods go
     * through it.
     */
    public NavController getNavController() {
        return NavHostFragment.findNavController(fragment);
    }

    public final void navigateWithArgs(int destId, Bundle args) {
        NavControllerExtensionsKt.safeNavigate(getNavController(), destId, args, null);
    }

    public final void navigateTo(int destId) {
        NavControllerExtensionsKt.safeNavigate(getNavController(), destId, null, null);
    }

    public final boolean popBackStack() {
        return getNavController().popBackStack();
    }
}
