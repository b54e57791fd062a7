/*
 * Lazily creates a single InstantAppChecker and hands it out, building it under the holder's lock
 * on the first request.
 */
package app.device;

import android.content.Context;

public final class InstantAppCheckerHolder {
    public static InstantAppCheckerHolder instance = new InstantAppCheckerHolder();
    public InstantAppChecker checker = null;

    public static InstantAppChecker getChecker(Context context) {
        InstantAppCheckerHolder holder = instance;
        InstantAppChecker checker;
        synchronized (holder) {
            if (holder.checker == null) {
                // The first caller's application context, or the given context when that is null,
                // is kept for all later calls; contexts passed afterwards are ignored.
                Context appContext = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
                holder.checker = new InstantAppChecker(appContext);
            }
            checker = holder.checker;
        }
        return checker;
    }
}
