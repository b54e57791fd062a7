/*
 * Routes a tapped favorite to a workout screen through FavoriteWorkoutsFragment's navigator,
 * choosing the screen by workout type and always passing origin FAVORITES. It acts as a bound
 * function reference with the fragment as receiver, and the adapter calls it through Function1.
 */
package app.favorites;

import com.ixravik.domain.models.workout.FavoriteWorkout;
import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import workout.intervals.JalmeLinType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FavoriteWorkoutClickHandler extends FunctionReferenceImpl implements Function1 {
    public FavoriteWorkoutClickHandler(FavoriteWorkoutsFragment workoutLogDetailsViewModel) {
        // Arity 1 with the fragment as bound receiver; the name and signature only describe the
        // reference, since invoke performs the routing itself.
        super(1, workoutLogDetailsViewModel, FavoriteWorkoutsFragment.class, "onWorkoutClick", "onWorkoutClick(Lcom/ixravik/domain/models/workout/FavoriteWorkout;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        FavoriteWorkout favoriteWorkout = (FavoriteWorkout) p0;
        Intrinsics.checkNotNullParameter(favoriteWorkout, "p0");
        FavoriteWorkoutsFragment workoutLogDetailsViewModel = (FavoriteWorkoutsFragment) this.receiver;
        int i = FavoriteWorkoutsFragment.placeholderIndex;
        Workout workout = favoriteWorkout.getWorkout();
        WorkoutType workoutType = workout.getWorkoutType();
        // Split and non-split variants of time and distance share one screen each; for calories
        // only the splits variant is routed.
        switch (workoutType) {
            case SingleCaloriesSplits:
                workoutLogDetailsViewModel.getNavigator().openCaloriesWorkout(workout, WorkoutOrigin.FAVORITES);
                break;
            case SingleTime:
            case SingleTimeSplits:
                workoutLogDetailsViewModel.getNavigator().openTimeWorkout(workout, WorkoutOrigin.FAVORITES);
                break;
            case SingleDistance:
            case SingleDistanceSplits:
                workoutLogDetailsViewModel.getNavigator().openDistanceWorkout(workout, WorkoutOrigin.FAVORITES);
                break;
            // The three fixed interval kinds share one intervals screen and differ only in the
            // JalmeLinType passed.
            case IntervalDistance:
                workoutLogDetailsViewModel.getNavigator().openIntervalsWorkout(JalmeLinType.IntervalsDistance, workout, WorkoutOrigin.FAVORITES);
                break;
            case IntervalCalorie:
                workoutLogDetailsViewModel.getNavigator().openIntervalsWorkout(JalmeLinType.IntervalsCalorie, workout, WorkoutOrigin.FAVORITES);
                break;
            case IntervalTime:
                workoutLogDetailsViewModel.getNavigator().openIntervalsWorkout(JalmeLinType.IntervalsTime, workout, WorkoutOrigin.FAVORITES);
                break;
            // Both variable-interval variants, with or without defined rest, open the variable
            // intervals screen.
            case IntervalVariable:
            case IntervalVariableUndefinedRest:
                workoutLogDetailsViewModel.getNavigator().openVariableIntervalsWorkout(workout, WorkoutOrigin.FAVORITES);
                break;
            // Any type not listed throws kotlin.NotImplementedError out of the click, so a new
            // WorkoutType needs its own case here.
            default:
                throw new kotlin.NotImplementedError();
        }
        // Function1 must return a value, so Unit is returned after navigating.
        return Unit.INSTANCE;
    }
}
