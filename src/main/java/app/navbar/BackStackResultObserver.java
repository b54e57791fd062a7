package app.navbar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import app.functions.Callback;
import app.intrinsics.NullChecks;

/**
 * On resume, reads a boolean result stored under the request name in the back stack entry's
 * saved state, runs the matching callback and removes the result.
 */
public final class BackStackResultObserver implements LifecycleEventObserver {
    public final NavBackStackEntry navBackStackEntry;
    public final Callback onNegative;
    public final Callback onPositive;
    public final String requestName;

    public BackStackResultObserver(NavBackStackEntry navBackStackEntry, String requestName, Callback callback, Callback callback2) {
        this.navBackStackEntry = navBackStackEntry;
        this.requestName = requestName;
        this.onPositive = callback;
        this.onNegative = callback2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        NavBackStackEntry navBackStackEntry = this.navBackStackEntry;
        String requestName = this.requestName;
        Callback onPositive = this.onPositive;
        Callback onNegative = this.onNegative;
        // Fields are checked on every event, so a null field fails here before either callback
        // runs.
        NullChecks.checkParameterNotNull(navBackStackEntry, "$navBackStackEntry");
        NullChecks.checkParameterNotNull(requestName, "$requestName");
        NullChecks.checkParameterNotNull(onPositive, "$onPositive");
        NullChecks.checkParameterNotNull(onNegative, "$onNegative");
        // Acts only on ON_RESUME and only when a result is stored under requestName, so other
        // lifecycle events and a missing key run neither callback.
        if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.c().a.containsKey(requestName)) {
            // Only Boolean.TRUE counts as positive; false, null or any other stored value runs
            // onNegative.
            if (NullChecks.areEqual(navBackStackEntry.c().a.get(requestName), Boolean.TRUE)) {
                onPositive.invoke();
            } else {
                onNegative.invoke();
            }
            navBackStackEntry.c().c(requestName);
        }
    }
}
