package app.permissions;

import android.os.Bundle;

import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import analytics.AnalyticsHolder;

import appinit.AppInstance;

import checks.NullChecks;

import measurement.LogEventRunnable;
import measurement.MeasurementClient;

import workout.support.AnalyticsListener;

/**
 * flush must run before logEvent, because flush is the only place firebaseAnalytics is set.
 * Logging before that throws.
 */
public final class FirebaseAnalyticsTracker implements AnalyticsListener {
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void logEvent(AnalyticsEvent event) {
        NullChecks.checkNotNullParameter(event, "event");
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            NullChecks.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        String name = event.getName();
        Bundle bundle = new Bundle();
        Map<String, String> params = event.getParams();
        // An event without params is logged with an empty bundle.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // A null key or value throws and drops the whole event, including entries already
                // copied.
                NullChecks.checkNotNullParameter(key, "key");
                NullChecks.checkNotNullParameter(value, "value");
                bundle.putString(key, value);
            }
        }
        MeasurementClient measurementClient = firebaseAnalytics.a;
        measurementClient.getClass();
        measurementClient.execute(new LogEventRunnable(measurementClient, null, name, bundle, false));
    }

    @Override
    public final void flush() {
        // Lazily creates the shared analytics instance once. The lock makes only one thread create
        // it, and the second null check covers a thread that filled it in while this one waited.
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    AppInstance app = AppInstance.getInstance();
                    app.checkNotDeleted();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context);
                }
            }
        }
        FirebaseAnalytics instance = AnalyticsHolder.instance;
        // From here the shared instance must be non-null. Every tracker ends up holding the same
        // instance.
        NullChecks.checkNotNull(instance);
        this.firebaseAnalytics = instance;
    }
}
