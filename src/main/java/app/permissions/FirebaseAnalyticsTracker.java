/*
 * Forwards analytics events to Firebase Analytics, copying each event's string parameter map into
 * a Bundle under the event name. flush must run before logEvent: it fetches or creates the
 * process-wide FirebaseAnalytics instance, using a double-checked lock on the nested holder, and
 * stores it in the field that logEvent reads.
 */
package app.permissions;

import android.os.Bundle;

import com.ixravik.domain.models.analytics.AnalyticsEvent;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import workout.support.AnalyticsListener;

public final class FirebaseAnalyticsTracker implements AnalyticsListener {
    /**
     * Null until flush runs; logEvent throws while it is still unset.
     */
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public final void logEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        String name = event.getName();
        Bundle bundle = new Bundle();
        Map<String, String> params = event.getParams();
        // A null parameter map still logs the event, with an empty Bundle.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                // A null key or value throws here, so the whole event is dropped rather than
                // logged with a partial Bundle.
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                bundle.putString(key, value);
            }
        }
        firebaseAnalytics.logEvent(name, bundle);
    }

    @Override
    public final void flush() {
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
        // The volatile field lets later calls skip the lock once it is set, and the second check
        // inside the lock stops two threads from each creating an instance.
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    FirebaseApp app = FirebaseApp.getInstance();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics instance = AnalyticsHolder.instance;
        Intrinsics.checkNotNull(instance);
        this.firebaseAnalytics = instance;
    }

    /**
     * The shared instance and its lock (the analytics KTX holder, inlined by R8).
     */
    public static final class AnalyticsHolder {
        public static volatile FirebaseAnalytics instance;
        public static final Object lock = new Object();
    }
}
