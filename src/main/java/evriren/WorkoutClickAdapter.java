/*
 * Adapts RecentWorkoutsFragment.onWorkoutClick into a one-argument Kotlin function so it can serve
 * as a click callback. Invoking it reads the clicked workout's type and asks the fragment's
 * navigator to open the matching screen, tagging the origin as RECENT in every handled case. It
 * then returns Unit.
 */
package evriren;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import workout.intervals.JalmeLinType;

import kotlin.Unit;

public final class WorkoutClickAdapter extends FunctionReferenceImpl implements Function1 {
    public WorkoutClickAdapter(RecentWorkoutsFragment recentWorkoutsFragment) {
        // The arity of 1, the fragment as bound receiver, and the method name and JVM signature
        // describe the referenced method to Kotlin's function reference machinery.
        super(1, recentWorkoutsFragment, RecentWorkoutsFragment.class, "onWorkoutClick", "onWorkoutClick(Lcom/ixravik/domain/models/workout/Workout;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Workout workout = (Workout) obj;
        // A null workout fails here, naming the parameter p0, before any navigation happens.
        Intrinsics.checkNotNullParameter(workout, "p0");
        RecentWorkoutsFragment recentWorkoutsFragment = (RecentWorkoutsFragment) this.receiver;
        int i = RecentWorkoutsFragment.INITIAL_STATE;
        recentWorkoutsFragment.getClass();
        WorkoutType workoutType = workout.getWorkoutType();
        // Each workout type opens its own editor screen
        switch (workoutType) {
            case SingleDistance:
            case SingleDistanceSplits:
                recentWorkoutsFragment.getNavigator().openDistanceWorkout(workout, WorkoutOrigin.RECENT);
                break;
            case SingleTime:
            case SingleTimeSplits:
                recentWorkoutsFragment.getNavigator().openTimeWorkout(workout, WorkoutOrigin.RECENT);
                break;
            case SingleCaloriesSplits:
                recentWorkoutsFragment.getNavigator().openCaloriesWorkout(workout, WorkoutOrigin.RECENT);
                break;
            case IntervalTime:
                recentWorkoutsFragment.getNavigator().openIntervalsWorkout(JalmeLinType.IntervalsTime, workout, WorkoutOrigin.RECENT);
                break;
            case IntervalDistance:
                recentWorkoutsFragment.getNavigator().openIntervalsWorkout(JalmeLinType.IntervalsDistance, workout, WorkoutOrigin.RECENT);
                break;
            case IntervalCalorie:
                recentWorkoutsFragment.getNavigator().openIntervalsWorkout(JalmeLinType.IntervalsCalorie, workout, WorkoutOrigin.RECENT);
                break;
            case IntervalVariable:
            case IntervalVariableUndefinedRest:
                recentWorkoutsFragment.getNavigator().openVariableIntervalsWorkout(workout, WorkoutOrigin.RECENT);
                break;
            default:
                throw new kotlin.NotImplementedError();
        }
        return Unit.INSTANCE;
    }
}
