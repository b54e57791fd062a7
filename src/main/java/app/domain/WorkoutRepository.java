package app.domain;

import com.ixravik.domain.models.workout.FavoriteWorkout;
import com.ixravik.domain.models.workout.FavoriteWorkoutToSend;
import com.ixravik.domain.models.workout.Workout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Several methods take concrete continuation classes instead of a typed Continuation, so only
 * those classes can be passed. getFavoriteWorkouts is the only read that does not suspend.
 */
public interface WorkoutRepository {
    Object deleteWorkout(long j, Continuation c);

    Object addFavoriteWorkout(Workout workout, Continuation c);

    kotlinx.coroutines.flow.Flow<List<FavoriteWorkout>> getFavoriteWorkouts();

    Object getFavoriteWorkoutsToSend(Continuation<? super List<FavoriteWorkoutToSend>> c);

    Object getWorkoutById(long j, Continuation c);

    Object loadWorkoutById(long j, Continuation c);

    Object mergeFavoriteWorkouts(ArrayList arrayList, List list, Continuation c);

    Object removeFavoriteWorkout(long j, Continuation c);

    Object saveWorkout(Workout workout, Continuation c);

    Object saveWorkouts(Continuation c);

    Object syncFavorites(Continuation<? super Unit> c);

    Object updateWorkout(Workout workout, Continuation c);

    Object clearFavoriteWorkouts(Continuation<? super Unit> c);

    Object fetchWorkoutById(long j, Continuation c);
}
