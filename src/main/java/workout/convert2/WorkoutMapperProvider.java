/*
 * Each get call builds a fresh WorkoutMapper, so no mapper is shared between callers;
 * Holder.INSTANCE offers one reusable provider object.
 */
package workout.convert2;

import dagger.internal.Factory;

/**
 * Supplies WorkoutConverter instances through the Factory interface.
 */
public final class WorkoutMapperProvider implements Factory {
    @Override
    public final Object get() {
        return new WorkoutMapper();
    }

    public static final class Holder {
        public static final WorkoutMapperProvider INSTANCE = new WorkoutMapperProvider();
    }
}
