/*
 * Delivers a result that was left in a back-stack entry's saved state under a given key, once the
 * observed lifecycle resumes. A non-null stored value goes to the positive callback and a stored
 * null goes to the negative one. The key is then removed, so each result is handled once.
 */
package app.navbar;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogResultObserver implements LifecycleEventObserver {

    public final NavBackStackEntry navBackStackEntry;

    public final String requestName;

    public final Function1 onPositive;

    public final Function0 onNegative;

    public DialogResultObserver(
            NavBackStackEntry navBackStackEntry,
            String requestName,
            Function1 onPositive,
            Function0 onNegative
    ) {
        this.navBackStackEntry = navBackStackEntry;
        this.requestName = requestName;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other lifecycle events are ignored. If the key is missing, resuming does nothing and
        // neither callback fires.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (navBackStackEntry.getSavedStateHandle().contains(requestName)) {
                Object arg = navBackStackEntry.getSavedStateHandle().get(requestName);
                if (arg != null) onPositive.invoke(arg);
                else onNegative.invoke();
                navBackStackEntry.getSavedStateHandle().remove(requestName);
            }
        }
    }
}
