/*
 * Supplies a new TimestampConverter on every get call; InstanceHolder holds one shared provider
 * instance.
 */
package app.timestamp;

import javax.inject.Provider;

public final class TimestampConverterProvider implements Provider {
    @Override
    public final Object get() {
        return new TimestampConverter();
    }

    public static final class InstanceHolder {
        public static final TimestampConverterProvider instance = new TimestampConverterProvider();
    }
}
