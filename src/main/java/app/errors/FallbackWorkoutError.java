package app.errors;

import com.ixravik.domain.models.workout.enums.WorkoutType;

/**
 * Thrown when a fallback workout cannot be assembled for a workout type.
 */
public final class FallbackWorkoutError extends Throwable {
    /**
     * Leaves the message null.
     */
    public FallbackWorkoutError() {
    }

    public FallbackWorkoutError(WorkoutType workoutType) {
        super("Cannot assembly fallback workout for type: " + workoutType);
    }
}
