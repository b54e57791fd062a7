package app.workout.mapping;

public final class IntervalMapperProvider implements mp.c_2 {

    public static final class InstanceHolder {
        public static final IntervalMapperProvider instance = new IntervalMapperProvider();
    }

    @Override
    public final Object get() {
        // A new IntervalMapper is built on every call. Only the provider itself is shared, through
        // InstanceHolder.
        return new IntervalMapper();
    }
}
