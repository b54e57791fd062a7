package workout.table;

import callbacks.Callback;

import runtime.MethodReference;

import stdlib.VoidValue;

/**
 * Pins the past point every time, unlike SingleWorkoutPinningReference, which waits for
 * WorkoutEnd.
 */
public final class PastPointPinReference extends MethodReference implements Callback {

    public PastPointPinReference(GraphScreenViewModel graphScreenViewModel) {
        super(0, graphScreenViewModel, GraphScreenViewModel.class, "copyAndPinPastPointToGraphEnd", "copyAndPinPastPointToGraphEnd()V");
    }

    @Override
    public final Object invoke() {
        GraphScreenViewModel graphScreenViewModel = (GraphScreenViewModel) this.receiver;
        graphScreenViewModel.copyAndPinPastPointToGraphEnd();
        return VoidValue.INSTANCE;
    }
}
