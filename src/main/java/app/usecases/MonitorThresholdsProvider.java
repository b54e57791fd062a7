/*
 * Dagger factory returning a new MonitorThresholds on each get() call; InstanceHolder keeps one
 * shared factory instance, created when the holder class is first used.
 */
package app.usecases;

public final class MonitorThresholdsProvider implements dagger.internal.Factory {
    public static final class InstanceHolder {
        public static final MonitorThresholdsProvider INSTANCE = new MonitorThresholdsProvider();
    }

    public MonitorThresholdsProvider() {
        super();
    }

    @Override
    public final Object get() {
        return new MonitorThresholds();
    }
}
