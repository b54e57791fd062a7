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
    Object deleteWorkout(long j, ContinuationImpl c);

    Object addFavoriteWorkout(Workout workout, ContinuationImpl c);

    kotlinx.coroutines.flow.Flow<List<FavoriteWorkout>> getFavoriteWorkouts();

    Object getFavoriteWorkoutsToSend(Continuation<? super List<FavoriteWorkoutToSend>> c);

    Object getWorkoutById(long j, ContinuationImpl c);

    Object loadWorkoutById(long j, LoadWorkoutByIdContinuation c);

    Object mergeFavoriteWorkouts(ArrayList arrayList, List list, MergeFavoritesContinuation c);

    Object removeFavoriteWorkout(long j, ContinuationImpl c);

    Object saveWorkout(Workout workout, ContinuationImpl c);

    Object saveWorkouts(SaveWorkoutsContinuation c);

    Object syncFavorites(Continuation<? super Unit> c);

    Object updateWorkout(Workout workout, ContinuationImpl c);

    Object clearFavoriteWorkouts(Continuation<? super Unit> c);

    Object fetchWorkoutById(long j, FetchWorkoutByIdContinuation c);
}
