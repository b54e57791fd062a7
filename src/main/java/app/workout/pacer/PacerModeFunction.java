/*
 * Computes the pacer's buoy state from the latest PmRowing snapshot in the view model's rowing
 * live data. With no snapshot or no workout type it gives DEFAULT, and a finished workout gives
 * FINISHED. Otherwise it checks remaining distance, then time, then calories, and gives FINISHING
 * inside that closing window and DEFAULT outside it.
 */
package app.workout.pacer;

import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.enums.IntervalType;
import com.ixravik.domain.models.workout.enums.WorkoutType;

import pacer.graph.BuoyState;

public final class PacerModeFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public PacerModeFunction(PacerViewModel viewModel) {
        super(0, viewModel, PacerViewModel.class, "getPacerMode", "getPacerMode()Lcom/ixravik/featureworkoutscreens/views/PacerMode;", 0);
    }

    @Override
    public final Object invoke() {
        PacerViewModel viewModel = (PacerViewModel) this.receiver;
        // Starts as FINISHING so each branch only has to reset it to DEFAULT when the remaining
        // amount falls outside its window.
        BuoyState mode = BuoyState.FINISHING;
        BuoyState defaultMode = BuoyState.DEFAULT;
        PmRowing rowing = (PmRowing) viewModel.getRowingLiveData().getValue();
        if (rowing != null) {
            WorkoutType workoutType = rowing.getRowingStatus().getWorkoutType();
            if (workoutType != null) {
                IntervalType intervalType = rowing.getRowingStatus().getIntervalType();
                // The pacer switches to FINISHING close to the end of the piece.
                if (app.workout.state.WorkoutStateChecks.isFinished(rowing.getRowingStatus().getWorkoutState())) { // Inferred from callers: workoutFinished = the PM's workout state is finished
                    mode = BuoyState.FINISHED;
                } else if (workoutType.isDistanceType() || (intervalType != null && intervalType.isDistanceInterval())) {
                    int remainingDistance = rowing.getRemainingDistance();
                    // The window is 0 to 250 inclusive: 250 remaining gives FINISHING, while 251
                    // or a negative value gives DEFAULT.
                    if (remainingDistance < 0 || remainingDistance > 250) {
                        mode = defaultMode;
                    }
                } else if (workoutType.isTimeType() || (intervalType != null && intervalType.isTimeInterval())) {
                    // roundToInt rounds half up, so 60.4 seconds becomes 60 (FINISHING) and 60.5
                    // becomes 61 (DEFAULT).
                    int remainingSeconds = kotlin.math.MathKt.roundToInt(rowing.getRemainingTime());
                    if (remainingSeconds < 0 || remainingSeconds > 60) {
                        mode = defaultMode;
                    }
                } else if (workoutType.isCalorieType() || (intervalType != null && intervalType.isCalorieInterval())) {
                    int remainingCalories = rowing.getRemainingCalories();
                    if (remainingCalories < 0 || remainingCalories > 15) {
                        mode = defaultMode;
                    }
                } else {
                    // A workout with no distance, time or calorie type or interval never enters
                    // the finishing window.
                    mode = defaultMode;
                }
                // Copies the chosen state into the returned variable; without this the method
                // would always return DEFAULT.
                defaultMode = mode;
            }
        }
        return defaultMode;
    }
}
