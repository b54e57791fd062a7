/*
 * Flow error handler that forwards the caught Throwable to the collector as a single
 * Resource.Error. The instance given to catchFlow serves only as a template. Each invoke builds a
 * new one holding the collector and the throwable, then drives its state machine.
 */
package app.usecases;

import com.ixravik.domain.models.wrappers.Resource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.ixravik.domain.usecases.LogOutUseCase$run$2", f = "LogOutUseCase.kt", l = {}, m = "invokeSuspend")
public final class LogOutErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke and read once, in state 0.
    public Throwable error;
    private FlowCollector collector;
    // 0 before the emit and 1 after it has been started. Resuming from any other value throws.
    private int label;

    public LogOutErrorHandler(Continuation<? super LogOutErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LogOutErrorHandler logOutErrorHandler = new LogOutErrorHandler((Continuation) obj3);
        // The first argument is the flow's collector. The second must be a Throwable or null, or
        // this cast throws ClassCastException.
        logOutErrorHandler.collector = (FlowCollector) obj;
        logOutErrorHandler.error = (Throwable) obj2;
        return logOutErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                Throwable th = this.error;
                // Advancing the label first means a suspended emit resumes in case 1 and returns,
                // so the error is sent only once.
                this.label = 1;
                if (this.collector.emit(new Resource.Error(th), this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                // A failure delivered on resume, such as an emit that failed, is rethrown here.
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
