package firmwareupdate;

import com.ixravik.domain.models.wrappers.Resource;

import app.core3.MiscUtils;

import continuations.DebugMetadata;

import continuations.SuspendLambda;

import coroutines.Continuation;

import flow.FlowCollector;

import functions.Function3;

import lang.Unit;

import logging.Logger2;

/**
 * Error handler for the run flow. It receives the collector, the throwable and a continuation, and
 * it logs the throwable.
 */
@DebugMetadata(c = "com.ixravik.featurefirmwareupdate.domain.GetFirmwareUpdateInfoUseCase$run$2", f = "GetFirmwareUpdateInfoUseCase.kt", l = {}, m = "invokeSuspend")
public final class GetFirmwareUpdateInfoErrorHandler extends SuspendLambda implements Function3 {
    public Throwable error;

    public GetFirmwareUpdateInfoErrorHandler(Continuation<? super GetFirmwareUpdateInfoErrorHandler> continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object p2) {
        FlowCollector flowCollector2 = (FlowCollector) flowCollector;
        Throwable throwable2 = (Throwable) throwable;
        GetFirmwareUpdateInfoErrorHandler getFirmwareUpdateInfoErrorHandler = new GetFirmwareUpdateInfoErrorHandler((Continuation) p2);
        getFirmwareUpdateInfoErrorHandler.error = throwable2;
        return getFirmwareUpdateInfoErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any logging runs.
        MiscUtils.throwOnFailure(result);
        Throwable throwable = this.error;
        Logger2.log(throwable);
        new Resource.Error(throwable);
        return Unit.INSTANCE;
    }
}
