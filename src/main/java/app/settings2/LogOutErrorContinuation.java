/*
 * Turns a failure of the log-out flow into a single Resource.Error emitted to the same collector.
 * invoke gets the collector, the throwable and the caller's continuation, copies the first two
 * into a fresh instance and runs it, so each failure has its own state.
 */
package app.settings2;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.ixravik.featuresettings.main.viewmodels.LogOutFromSettingsUseCase$run$2", f = "LogOutFromSettingsUseCase.kt", l = {}, m = "invokeSuspend")
public final class LogOutErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    private FlowCollector collector;
    // Holds the suspend state: 0 before the emit, and 1 after resuming from a suspended emit.
    private int label;

    public LogOutErrorContinuation(Continuation<? super LogOutErrorContinuation> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector collector = (FlowCollector) obj;
        Throwable throwable = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        LogOutErrorContinuation errorContinuation = new LogOutErrorContinuation(continuation);
        errorContinuation.error = throwable;
        errorContinuation.collector = collector;
        return errorContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                // throwOnFailure rethrows when the coroutine is resumed with a failure instead of
                // a value.
                ResultKt.throwOnFailure(obj);
                // The error resource is created and emitted to the collector.
                Resource.Error data = new Resource.Error<>(this.error);
                // The label advances before emit, so if emit suspends and returns
                // COROUTINE_SUSPENDED, the resumption lands in case 1 instead of emitting twice.
                this.label = 1;
                if (this.collector.emit(data, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
