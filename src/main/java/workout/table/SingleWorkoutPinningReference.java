package workout.table;

import callbacks.Callback;

import com.ixravik.domain.models.workout.PmRowing;
import com.ixravik.domain.models.workout.PmRowingStatus;
import com.ixravik.domain.models.workout.enums.WorkoutState;

import runtime.MethodReference;

import stdlib.VoidValue;

/**
 * Bound to one GraphScreenViewModel. Pins the past point only once the rowing status reports
 * WorkoutEnd.
 */
public final class SingleWorkoutPinningReference extends MethodReference implements Callback {

    public SingleWorkoutPinningReference(GraphScreenViewModel graphScreenViewModel) {
        super(0, graphScreenViewModel, GraphScreenViewModel.class, "handleSingleWorkoutPinning", "handleSingleWorkoutPinning()V");
    }

    @Override
    public final Object invoke() {
        GraphScreenViewModel graphScreenViewModel = (GraphScreenViewModel) this.receiver;
        PmRowing pmRowing = (PmRowing) graphScreenViewModel.getRowingLiveData().d();
        // Missing rowing data or status leaves workoutState null, so nothing is pinned.
        WorkoutState workoutState = null;
        if (pmRowing != null) {
            PmRowingStatus rowingStatus = pmRowing.getRowingStatus();
            if (rowingStatus != null) {
                workoutState = rowingStatus.getWorkoutState();
            }
        }
        if (workoutState == WorkoutState.WorkoutEnd) {
            graphScreenViewModel.copyAndPinPastPointToGraphEnd();
        }
        return VoidValue.INSTANCE;
    }
}
