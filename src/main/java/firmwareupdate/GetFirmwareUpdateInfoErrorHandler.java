/*
 * Error handler for a flow. It is invoked with the collector and the thrown error, logs the error,
 * and emits it to the collector as a Resource.Error, so downstream code receives a failure value
 * instead of an exception. It runs as a coroutine state machine whose label records whether the
 * emit has already been started.
 */
package firmwareupdate;

import com.ixravik.domain.models.wrappers.Resource;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import logging.Logger;

@DebugMetadata(c = "com.ixravik.featurefirmwareupdate.domain.GetFirmwareUpdateInfoUseCase$run$2", f = "GetFirmwareUpdateInfoUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetFirmwareUpdateInfoErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    private FlowCollector collector;
    private int label;

    public GetFirmwareUpdateInfoErrorHandler(Continuation<? super GetFirmwareUpdateInfoErrorHandler> continuation) {
        super(3, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object p2) {
        FlowCollector flowCollector2 = (FlowCollector) flowCollector;
        Throwable throwable2 = (Throwable) throwable;
        GetFirmwareUpdateInfoErrorHandler getFirmwareUpdateInfoErrorHandler = new GetFirmwareUpdateInfoErrorHandler((Continuation) p2);
        getFirmwareUpdateInfoErrorHandler.error = throwable2;
        getFirmwareUpdateInfoErrorHandler.collector = flowCollector2;
        return getFirmwareUpdateInfoErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Throwable throwable = this.error;
                Logger.log(throwable);
                // The label is set to 1 before the emit. If the emit suspends, the resume then
                // enters case 1 and does not log or emit a second time.
                this.label = 1;
                if (this.collector.emit(new Resource.Error(throwable), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
