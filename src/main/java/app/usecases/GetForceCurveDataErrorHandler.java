/*
 * Catch handler for the force-curve flow. When upstream fails, it emits a Resource.Error carrying
 * the caught throwable to the downstream collector, then completes. invoke creates a new instance
 * per failure, stores the collector and the error, and starts invokeSuspend. label records how far
 * that run has got.
 */
package app.usecases;

import com.ixravik.domain.models.wrappers.Resource;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.ixravik.domain.usecases.GetForceCurveDataUseCase$run$3",
    f = "GetForceCurveDataUseCase.kt",
    l = {},
    m = "invokeSuspend"
)
public final class GetForceCurveDataErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public Throwable error;

    private kotlinx.coroutines.flow.FlowCollector collector;

    private int label;

    public GetForceCurveDataErrorHandler(kotlin.coroutines.Continuation<? super GetForceCurveDataErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation)continuation);
    }

    @Override public final Object invoke(Object o, Object o_2, Object o_3) {
        kotlinx.coroutines.flow.FlowCollector  collector = (kotlinx.coroutines.flow.FlowCollector)o;
        Throwable error = (Throwable)o_2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)o_3;
        GetForceCurveDataErrorHandler  handler = new GetForceCurveDataErrorHandler(continuation);
        handler.error = error;
        handler.collector = collector;
        return handler.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend( Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                Throwable error = this.error;
                // label is set to 1 before emit so that, if emit suspends, the resumed call enters
                // case 1. Case 1 only checks the result and does not emit a second error.
                this.label = 1;
                if (this.collector.emit(new Resource.Error(error), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // invokeSuspend only ever assigns 1 to label, so any value other than 0 or 1 lands
                // here.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
