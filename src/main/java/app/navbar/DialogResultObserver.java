package app.navbar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DialogResultObserver implements LifecycleEventObserver {

    public final androidx.navigation.e_2 navBackStackEntry;

    public final String requestName;

    public final jr.l_2 onPositive;

    public final jr.a_2 onNegative;

    public DialogResultObserver(
            androidx.navigation.e_2 navBackStackEntry,
            String requestName,
            jr.l_2 onPositive,
            jr.a_2 onNegative
    ) {
        this.navBackStackEntry = navBackStackEntry;
        this.requestName = requestName;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Results are read only on resume, not when they are stored.
        if (event == Lifecycle.Event.ON_RESUME) {
            // The key check separates a stored null, which goes to onNegative, from a missing
            // entry, which calls neither callback.
            if (navBackStackEntry.c().a.containsKey(requestName)) {
                Object arg = navBackStackEntry.c().a.get(requestName);
                if (arg != null) onPositive.invoke(arg);
                else onNegative.invoke();
                // Runs after the callback, so if the callback throws, this is not reached.
                navBackStackEntry.c().c(requestName);
            }
        }
    }
}
