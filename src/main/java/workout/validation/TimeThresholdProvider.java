package workout.validation;

import mp.c_2;

/**
 * Each call builds a new TimeThreshold. The provider itself is shared through Holder.
 */
public final class TimeThresholdProvider implements c_2 {
    @Override
    public Object get() {
        return new TimeThreshold();
    }

    public static final class Holder {
        public static final TimeThresholdProvider INSTANCE = new TimeThresholdProvider();
    }
}
