/*
 * Meant to be registered as a lifecycle observer; it ignores every event except ON_RESUME, and the
 * entry, key and callbacks are fixed at construction. Storing a value under requestName in the
 * entry's saved state is what triggers a callback on the next resume.
 */
package app.navbar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * On resume, reads a boolean result stored under the request name in the back stack entry's
 * saved state, runs the matching callback and removes the result.
 */
public final class BackStackResultObserver implements LifecycleEventObserver {
    public final NavBackStackEntry navBackStackEntry;
    public final Function0 onNegative;
    public final Function0 onPositive;
    public final String requestName;

    /**
     * The third argument becomes onPositive and the fourth onNegative; passing them in the other
     * order inverts the outcome.
     */
    public BackStackResultObserver(NavBackStackEntry navBackStackEntry, String requestName, Function0 callback, Function0 callback2) {
        this.navBackStackEntry = navBackStackEntry;
        this.requestName = requestName;
        this.onPositive = callback;
        this.onNegative = callback2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        NavBackStackEntry navBackStackEntry = this.navBackStackEntry;
        String requestName = this.requestName;
        Function0 onPositive = this.onPositive;
        Function0 onNegative = this.onNegative;
        Intrinsics.checkNotNullParameter(navBackStackEntry, "$navBackStackEntry");
        Intrinsics.checkNotNullParameter(requestName, "$requestName");
        Intrinsics.checkNotNullParameter(onPositive, "$onPositive");
        Intrinsics.checkNotNullParameter(onNegative, "$onNegative");
        // When the key is absent nothing runs. A result stored while the owner is paused waits for
        // the next resume.
        if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.getSavedStateHandle().contains(requestName)) {
            // Only a stored Boolean.TRUE counts as positive; false, null or any non-Boolean value
            // under the key all run onNegative.
            if (Intrinsics.areEqual(navBackStackEntry.getSavedStateHandle().get(requestName), Boolean.TRUE)) {
                onPositive.invoke();
            } else {
                onNegative.invoke();
            }
            // The key is removed after the callback, so a later resume with no new result runs
            // neither callback.
            navBackStackEntry.getSavedStateHandle().remove(requestName);
        }
    }
}
