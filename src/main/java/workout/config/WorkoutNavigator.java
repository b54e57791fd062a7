package workout.config;

/**
 * Type under which the workout data screens hold their navigator. Its implementation is
 * DataConfigPresenter, and the callers cast to that class before calling it (showSingleRowDialog,
 * showRowTypeDialog, returnToHost), so the interface declares no members of its own.
 */
public interface WorkoutNavigator {
}
