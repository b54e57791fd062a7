package app.usecases;

import com.ixravik.domain.models.wrappers.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.ixravik.domain.usecases.LogOutUseCase$run$2", f = "LogOutUseCase.kt", l = {}, m = "invokeSuspend")
public final class LogOutErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on a fresh instance just before invokeSuspend runs, and read only there.
    public Throwable error;

    public LogOutErrorHandler(Continuation<? super LogOutErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LogOutErrorHandler logOutErrorHandler = new LogOutErrorHandler((Continuation) obj3);
        // The first argument is ignored. The second must be a Throwable or null, or this cast
        // throws ClassCastException.
        logOutErrorHandler.error = (Throwable) obj2;
        return logOutErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        new Resource.Error(th);
        return Unit.INSTANCE;
    }
}
