/*
 * Holds workouts. Callers can read the list, save one, or observe the list as a mutable state
 * flow.
 */
package app.data;

import com.ixravik.domain.models.workout.Workout;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public interface WorkoutRepository {
    List<Workout> getWorkouts();

    MutableStateFlow<List<Workout>> observeWorkouts();

    void saveWorkout(Workout workout);
}
