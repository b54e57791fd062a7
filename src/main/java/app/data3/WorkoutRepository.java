package app.data3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.favorites.room.FavoriteWorkoutListFlow;
import app.favorites.room.WorkoutListFlow;

import com.ixravik.domain.models.favorites.FavoritesResponse;
import com.ixravik.domain.models.workout.Workout;

import java.io.Serializable;
import java.util.List;

/**
 * Workout access, local and remote. Calls returning Object or Serializable deliver results through
 * the continuation passed last.
 */
public interface WorkoutRepository {
    Object deleteLocalWorkout(Workout workout, Continuation<? super Unit> continuation);

    /**
     * deleteWorkout and removeWorkoutById both take an id but use different continuation types.
     */
    Object deleteWorkout(long id, Continuation workoutContinuation);

    FavoriteWorkoutListFlow favoritesApi();

    Object fetchWorkout(long id, Continuation continuation);

    Object findSimilarWorkouts(Workout workout, Continuation<? super List<Workout>> continuation);

    Serializable getWorkoutById(long id, Continuation continuation);

    Serializable getWorkoutOrNull(long id, Continuation continuation);

    Serializable loadAllWorkouts(Continuation continuation);

    Object removeWorkoutById(long id, Continuation removeWorkoutContinuation);

    /**
     * Favorites are saved either from API responses or from a raw list.
     */
    Object saveFavoriteResponses(List<FavoritesResponse> list, Continuation<? super Unit> continuation);

    Object saveFavorites(List list, Continuation favoriteContinuation);

    Object saveWorkout(Workout workout, Continuation continuation);

    Object saveWorkouts(List<Workout> list, Continuation<? super Unit> continuation);

    Object syncWorkouts(Continuation<? super Unit> continuation);

    WorkoutListFlow workoutApi();
}
