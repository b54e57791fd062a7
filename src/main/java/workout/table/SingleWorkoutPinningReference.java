/*
 * Bound reference to a GraphScreenViewModel's single-workout pinning. invoke pins the past point
 * to the graph end only when the latest rowing data reports that the workout has ended.
 */
package workout.table;

import kotlin.jvm.functions.Function0;

import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.enums.WorkoutState;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class SingleWorkoutPinningReference extends FunctionReferenceImpl implements Function0 {

    public SingleWorkoutPinningReference(GraphScreenViewModel graphScreenViewModel) {
        super(0, graphScreenViewModel, GraphScreenViewModel.class, "handleSingleWorkoutPinning", "handleSingleWorkoutPinning()V", 0);
    }

    @Override
    public final Object invoke() {
        GraphScreenViewModel graphScreenViewModel = (GraphScreenViewModel) this.receiver;
        PmRowing pmRowing = (PmRowing) graphScreenViewModel.getRowingLiveData().getValue();
        WorkoutState workoutState = null;
        // No rowing data yet, or no status, leaves workoutState null, and pinning is skipped.
        if (pmRowing != null) {
            PmRowingStatus rowingStatus = pmRowing.getRowingStatus();
            if (rowingStatus != null) {
                workoutState = rowingStatus.getWorkoutState();
            }
        }
        // Only WorkoutEnd pins; every other state, and null, does nothing.
        if (workoutState == WorkoutState.WorkoutEnd) {
            graphScreenViewModel.copyAndPinPastPointToGraphEnd();
        }
        return Unit.INSTANCE;
    }
}
