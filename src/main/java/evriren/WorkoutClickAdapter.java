package evriren;

import com.ixravik.domain.models.workout.Workout;
import com.ixravik.domain.models.workout.WorkoutOrigin;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import jr.l_2;

import kr.h_2;
import kr.j_2;

import workout.intervals.JalmeLinType;

import yq.t_2;

/**
 * Opens the editor screen that matches a clicked recent workout's type, on behalf of the fragment
 * given to the constructor.
 */
public final class WorkoutClickAdapter extends h_2 implements l_2 {
    public WorkoutClickAdapter(EvriRenFragment evriRenFragment) {
        super(1, evriRenFragment, EvriRenFragment.class, "onWorkoutClick", "onWorkoutClick(Lcom/ixravik/domain/models/workout/Workout;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Workout workout = (Workout) obj;
        j_2.f(workout, "p0");
        EvriRenFragment evriRenFragment = (EvriRenFragment) this.w;
        int i = EvriRenFragment.stableFlags;
        evriRenFragment.getClass();
        WorkoutType workoutType = workout.getWorkoutType();
        // Each workout type opens its own editor screen
        switch (workoutType) {
            // Plain and split variants of a type share one editor. Every screen is opened with
            // origin RECENT.
            case SingleDistance:
            case SingleDistanceSplits:
                evriRenFragment.getNavigator().openDistanceWorkout(workout, WorkoutOrigin.RECENT);
                break;
            case SingleTime:
            case SingleTimeSplits:
                evriRenFragment.getNavigator().openTimeWorkout(workout, WorkoutOrigin.RECENT);
                break;
            case SingleCaloriesSplits:
                evriRenFragment.getNavigator().openCaloriesWorkout(workout, WorkoutOrigin.RECENT);
                break;
            // The three uniform interval types share one interval editor and differ only in the
            // create type passed in.
            case IntervalTime:
                evriRenFragment.getNavigator().openIntervalsWorkout(JalmeLinType.IntervalsTime, workout, WorkoutOrigin.RECENT);
                break;
            case IntervalDistance:
                evriRenFragment.getNavigator().openIntervalsWorkout(JalmeLinType.IntervalsDistance, workout, WorkoutOrigin.RECENT);
                break;
            case IntervalCalorie:
                evriRenFragment.getNavigator().openIntervalsWorkout(JalmeLinType.IntervalsCalorie, workout, WorkoutOrigin.RECENT);
                break;
            // Variable intervals use their own editor, whether or not the rest is defined.
            case IntervalVariable:
            case IntervalVariableUndefinedRest:
                evriRenFragment.getNavigator().openVariableIntervalsWorkout(workout, WorkoutOrigin.RECENT);
                break;
            // Any other workout type throws instead of being silently ignored.
            default:
                throw new yq.h_2();
        }
        return t_2.a;
    }
}
