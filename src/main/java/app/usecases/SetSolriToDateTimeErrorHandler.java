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

    public SetSolriToDateTimeErrorHandler(kotlin.coroutines.Continuation<? super SetSolriToDateTimeErrorHandler> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override public final Object invoke(Object o, Object o_2, Object o_3) {
        kotlinx.coroutines.flow.FlowCollector  collector = (kotlinx.coroutines.flow.FlowCollector)o;
        Throwable error = (Throwable)o_2;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)o_3;
        SetSolriToDateTimeErrorHandler  handler = new SetSolriToDateTimeErrorHandler(continuation);
        return handler.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend( Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        new Resource.Error(new DefaultException());
        return kotlin.Unit.INSTANCE;
    }
}
