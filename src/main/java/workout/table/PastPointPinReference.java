/*
 * Function reference bound to a GraphScreenViewModel. Invoking it calls
 * copyAndPinPastPointToGraphEnd on that view model and returns Unit, without checking the workout
 * state.
 */
package workout.table;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class PastPointPinReference extends FunctionReferenceImpl implements Function0 {

    public PastPointPinReference(GraphScreenViewModel graphScreenViewModel) {
        super(0, graphScreenViewModel, GraphScreenViewModel.class, "copyAndPinPastPointToGraphEnd", "copyAndPinPastPointToGraphEnd()V", 0);
    }

    @Override
    public final Object invoke() {
        GraphScreenViewModel graphScreenViewModel = (GraphScreenViewModel) this.receiver;
        graphScreenViewModel.copyAndPinPastPointToGraphEnd();
        return Unit.INSTANCE;
    }
}
