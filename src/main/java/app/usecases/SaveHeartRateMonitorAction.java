/*
 * Suspend block that saves a heart-rate monitor to the device preferences of a
 * HeartRateMonitorSaver. create copies the monitor and saver into a fresh instance bound to the
 * given completion. invoke goes through create and runs invokeSuspend at once, which never
 * suspends. The block receives a FlowCollector but emits nothing to it.
 */
package app.usecases;

import com.ixravik.domain.models.HeartRateMonitorInfo;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.ixravik.domain.usecases.AddHeartRateMonitorToSavedUseCase$run$1",
    f = "AddHeartRateMonitorToSavedUseCase.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveHeartRateMonitorAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final HeartRateMonitorInfo.Valid monitor;
    public final HeartRateMonitorSaver useCase;

    public SaveHeartRateMonitorAction(HeartRateMonitorInfo.Valid monitor, HeartRateMonitorSaver useCase, kotlin.coroutines.Continuation<? super SaveHeartRateMonitorAction> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.monitor = monitor;
        this.useCase = useCase;
    }

    @Override public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        SaveHeartRateMonitorAction action = new SaveHeartRateMonitorAction(this.monitor, this.useCase, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) action;
    }

    @Override public final Object invoke(Object o, Object o_2) {
        kotlinx.coroutines.flow.FlowCollector flowCollector = (kotlinx.coroutines.flow.FlowCollector)o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation)o_2;
        // Building through create gives each run its own instance, so monitor and useCase are read
        // from that copy rather than from this object.
        return ((SaveHeartRateMonitorAction) (Object) create(flowCollector, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend( Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Object answer;
        // A null monitor skips the save and then throws IllegalArgumentException wrapping a
        // NullPointerException. A non-null monitor is saved and the block returns Unit.
        if (this.monitor == null) {
            answer = null;
        } else {
            this.useCase.devicesPreferences.setHeartRateMonitor(this.monitor);
            answer = kotlin.Unit.INSTANCE;
        }

        if (answer == null) {
            throw new IllegalArgumentException(new NullPointerException());
        } else {
            return kotlin.Unit.INSTANCE;
        }
    }
}
