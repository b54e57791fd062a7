/*
 * Builds a new WorkoutTimeViewModel on each get(); InstanceHolder keeps one shared factory,
 * created when the holder class is first used.
 */
package app.workout;

public final class WorkoutTimeViewModelFactory
implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new WorkoutTimeViewModel();
    }

    public static final class InstanceHolder {
        public static final WorkoutTimeViewModelFactory INSTANCE = new WorkoutTimeViewModelFactory();
    }
}
