/*
 * Dependency-injection provider that returns a new FirebaseAnalyticsTracker on every get call,
 * while the nested holder keeps one shared provider instance.
 */
package app.permissions;

import javax.inject.Provider;

public final class AnalyticsTrackerProvider implements Provider {
    @Override
    public final Object get() {
        return new FirebaseAnalyticsTracker();
    }

    public static final class AnalyticsTrackerProviderHolder {
        public static final AnalyticsTrackerProvider instance = new AnalyticsTrackerProvider();
    }
}
