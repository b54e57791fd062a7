package app.usecases;

public final class MonitorThresholdsProvider implements mp.c_2 {
    public static final class InstanceHolder {
        public static final MonitorThresholdsProvider INSTANCE = new MonitorThresholdsProvider();
    }

    public MonitorThresholdsProvider() {
        super();
    }

    /**
     * Returns a new MonitorThresholds on every call. Its method is static, so instances carry no
     * state.
     */
    @Override
    public final Object get() {
        return new MonitorThresholds();
    }
}
