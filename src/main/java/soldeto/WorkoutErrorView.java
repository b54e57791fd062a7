/*
 * Contract for screens that show a workout error and can navigate up or to the main screen.
 */
package soldeto;

import com.ixravik.domain.models.workout.WorkoutError;

public interface WorkoutErrorView {
    void showWorkoutError(WorkoutError model);

    void navigateUp();

    void navigateToMain();
}
