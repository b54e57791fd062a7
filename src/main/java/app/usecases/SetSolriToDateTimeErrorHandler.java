/*
 * Catch handler for the device date-time flow. On any upstream failure it emits one Resource.Error
 * holding a new DefaultException, then completes. invoke reads the caught throwable but never
 * stores it, so downstream sees the same error type whatever went wrong. invoke makes a new
 * instance per failure and sets its collector before running invokeSuspend.
 */
package app.usecases;

import com.ixravik.domain.models.wrappers.Resource;

import app.errors.DefaultException;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.ixravik.domain.usecases.SetSolriToDateTimeUseCase$run$2",
    f = "SetSolriToDateTimeUseCase.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SetSolriToDateTimeErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    private kotlinx.coroutines.flow.FlowCollector collector;
    private int label;

    public SetSolriToDateTimeErrorHandler(kotlin.coroutines.Continuation<? super SetSolriToDateTimeErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override public final Object invoke(Object o, Object o_2, Object o_3) {
        kotlinx.coroutines.flow.FlowCollector  collector = (kotlinx.coroutines.flow.FlowCollector)o;
        Throwable error = (Throwable)o_2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)o_3;
        SetSolriToDateTimeErrorHandler  handler = new SetSolriToDateTimeErrorHandler(continuation);
        handler.collector = collector;
        return handler.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend( Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // label becomes 1 ahead of the emit. If emit suspends, the resumed call takes case
                // 1 and only checks the resume result rather than emitting again.
                label = 1;
                if (collector.emit(new Resource.Error(new DefaultException()), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label besides 0 and 1 is unreachable through this class, which only ever
                // assigns 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
