package app.usecases;

import com.ixravik.domain.models.wrappers.Resource;
import app.errors.DefaultException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.ixravik.domain.usecases.GetSolriToDateTimeUseCase$run$2", f = "GetSolriToDateTimeUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetSolriToDateTimeErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the third argument, the continuation, is read. Each call runs a fresh instance, so
        // no state carries between invocations.
        return new GetSolriToDateTimeErrorHandler((Continuation) obj3).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        new Resource.Error(new DefaultException());
        return Unit.INSTANCE;
    }

    public GetSolriToDateTimeErrorHandler(Continuation<? super GetSolriToDateTimeErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }
}
