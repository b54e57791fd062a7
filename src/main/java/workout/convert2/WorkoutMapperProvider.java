package workout.convert2;

import mp.c_2;

/**
 * Supplies WorkoutConverter instances through the c_2 interface.
 */
public final class WorkoutMapperProvider implements c_2 {
    @Override
    public final Object get() {
        // Each call returns a new mapper, so no instance is shared.
        return new WorkoutMapper();
    }

    /**
     * The provider is created only when Holder is first used.
     */
    public static final class Holder {
        public static final WorkoutMapperProvider INSTANCE = new WorkoutMapperProvider();
    }
}
