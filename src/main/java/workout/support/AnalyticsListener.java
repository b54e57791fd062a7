/*
 * Contract for recording analytics events and flushing what has been recorded.
 */
package workout.support;

import com.ixravik.domain.models.analytics.AnalyticsEvent;

public interface AnalyticsListener {

    void flush();

    void logEvent(AnalyticsEvent event);
}
