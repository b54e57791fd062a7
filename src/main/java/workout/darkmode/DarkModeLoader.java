/*
 * Runs as a coroutine body written out as a SuspendLambda state machine. Each launch calls invoke,
 * which uses create to build a fresh instance and then runs invokeSuspend. The label field records
 * where that instance resumes after it suspends.
 */
package workout.darkmode;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Started by DarkModeViewModel's constructor: holds the splash screen for 1200 ms, then posts a
 * Success to the view model's state, which the splash screen observes to move on.
 */
public final class DarkModeLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 means not started and 1 means resumed after the delay; any other value throws.
     */
    public int label;
    public final DarkModeViewModel viewModel;

    public DarkModeLoader(DarkModeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per call means each launch keeps its own label.
        return (Continuation) new DarkModeLoader(this.viewModel, completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DarkModeLoader) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // Rethrows if the start was handed a failure.
                ResultKt.throwOnFailure(result);
                // The label is set before the delay, so a resume after suspension lands in case 1.
                this.label = 1;
                // If the delay returns without suspending, the break leads straight to posting the
                // state.
                if (DelayKt.delay(1200L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed or cancelled delay throws here, so the Success is never posted.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both branches end here, and only after the full delay has passed without a failure.
        this.viewModel.mutableState.setValue(new Resource.Success<>(Unit.INSTANCE));
        return Unit.INSTANCE;
    }
}
