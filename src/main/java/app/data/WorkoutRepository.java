package app.data;

import com.ixravik.domain.models.workout.Workout;

import fu.n1_2;

import java.util.List;

/**
 * Workouts are read as a list or observed, and saved one at a time.
 */
public interface WorkoutRepository {
    List<Workout> getWorkouts();

    n1_2 observeWorkouts();

    void saveWorkout(Workout workout);
}
