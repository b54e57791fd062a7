/*
 * Flow error handler that ignores the failure it is given and emits one Resource.Error holding a
 * new DefaultException to the collector. The instance passed to catchFlow serves only as a
 * template. invoke copies the collector into a fresh instance and runs its two-state machine,
 * whose label records whether the emit has already been started.
 */
package app.usecases;

import com.ixravik.domain.models.wrappers.Resource;
import app.errors.DefaultException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.ixravik.domain.usecases.GetSolriToDateTimeUseCase$run$2", f = "GetSolriToDateTimeUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetSolriToDateTimeErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    private FlowCollector collector;
    // 0 before the emit and 1 once it has been issued. Any other value means invokeSuspend ran
    // without invoke.
    private int label;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The collector and the continuation are read; the cause is not. Each call runs a fresh
        // instance, so no state carries between invocations.
        GetSolriToDateTimeErrorHandler handler = new GetSolriToDateTimeErrorHandler((Continuation) obj3);
        handler.collector = (FlowCollector) obj;
        return handler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The label advances before emit so that, if emit suspends, the resume lands in
                // case 1 rather than emitting twice.
                this.label = 1;
                if (this.collector.emit(new Resource.Error(new DefaultException()), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failed emit is rethrown here instead of being swallowed.
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public GetSolriToDateTimeErrorHandler(Continuation<? super GetSolriToDateTimeErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }
}
