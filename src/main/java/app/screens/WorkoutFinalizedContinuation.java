/*
 * Runs onWorkoutFinalized for one view model as a coroutine body. invoke gets a fresh instance
 * from create and starts it with Unit; invokeSuspend either finishes straight away or returns the
 * suspension marker and is later resumed with the call's result, using label to know where it
 * stopped.
 */
package app.screens;

import app.workout.pacer.AldeRexRootViewModel;
import app.workout.pacer.WorkoutFinalizedContinuationKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine RetrySaveResultsAction launches in the view model's scope: the workout is finalized
 * again (the results are read from the PM and saved), as when the PM first reported it finished.
 */
public final class WorkoutFinalizedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AldeRexRootViewModel viewModel;
    /**
     * 0 before the first run, 1 once onWorkoutFinalized has been called; any other value throws.
     */
    public int label;

    public WorkoutFinalizedContinuation(AldeRexRootViewModel viewModel, Continuation<? super WorkoutFinalizedContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension goes to case 1, which only
                // rethrows a failed result before returning Unit.
                this.label = 1;
                if (WorkoutFinalizedContinuationKt.onWorkoutFinalized(this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per launch keeps label at 0 for each run, however often the template is
        // invoked.
        return (Continuation<Unit>) (Continuation) new WorkoutFinalizedContinuation(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WorkoutFinalizedContinuation) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
