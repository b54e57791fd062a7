/*
 * Completion step of GetConnectivityRestoredUseCase's flow: each time that flow ends, it asks the
 * use case's ConnectivityMonitor to refresh. The instance built with a null continuation acts as a
 * template. invoke creates a fresh instance bound to the caller's continuation and runs it at
 * once.
 */
package app.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(f = "GetConnectivityRestoredUseCase.kt", l = {}, m = "invokeSuspend", c = "com.ixravik.domain.usecases.GetConnectivityRestoredUseCase$run$3")
public final class GetConnectivityRestoredErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final GetConnectivityRestoredUseCase useCase;

    public GetConnectivityRestoredErrorHandler(GetConnectivityRestoredUseCase getConnectivityRestoredUseCase, Continuation<? super GetConnectivityRestoredErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.useCase = getConnectivityRestoredUseCase;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        Throwable th = (Throwable) cause;
        // The cause does not change the outcome: refresh runs whether the flow finished normally,
        // failed or was cancelled.
        return new GetConnectivityRestoredErrorHandler(this.useCase, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // invoke passes Unit, so throwOnFailure returns without throwing.
        kotlin.ResultKt.throwOnFailure(result);
        this.useCase.connectivityService.refresh();
        return Unit.INSTANCE;
    }
}
