package app.workout.mapping;

import dagger.internal.Factory;

/**
 * Factory for WorkoutHeartRateMapper; a new mapper on every get().
 */
public final class WorkoutHeartRateMapperProvider implements Factory {

    public static final class InstanceHolder {
        public static final WorkoutHeartRateMapperProvider INSTANCE = new WorkoutHeartRateMapperProvider();
    }

    @Override
    public Object get() {
        return new WorkoutHeartRateMapper();
    }
}
