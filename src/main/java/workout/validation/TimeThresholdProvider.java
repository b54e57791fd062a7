package workout.validation;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new TimeThreshold on each get(); Holder keeps one shared factory.
 */
public final class TimeThresholdProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new TimeThreshold();
    }

    public static final class Holder {
        public static final TimeThresholdProvider INSTANCE = new TimeThresholdProvider();
    }
}
