package workout.support;

import app.flow.Flow;

/**
 * Exposes a single Flow for consumers to collect state from.
 */
public interface StateSource {
    Flow getFlow();
}
