package app.workout.state;

import com.ixravik.domain.models.workout.enums.WorkoutState;

/**
 * The workout-state predicate that the decompiled callers reach through an R8-merged class
 * (androidx.lifecycle.p0_2.p). From its callers: true once the workout on the PM has finished
 * (the live row hides, the screen counts as opened on a finished workout, time shows tenths).
 */
public final class WorkoutStateChecks {
    private WorkoutStateChecks() {
    }

    public static boolean isFinished(WorkoutState workoutState) {
        return workoutState == WorkoutState.WorkoutEnd
                || workoutState == WorkoutState.WorkoutTerminate
                || workoutState == WorkoutState.WorkoutLogged;
    }
}
