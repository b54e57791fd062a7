/*
 * Suspend lambda used as an onStart action. When invoked it calls startScanForBleDevices on its
 * owner's monitor and returns without suspending or emitting. Each invoke goes through create to
 * get a fresh instance bound to the same owner and the caller's continuation, then runs its body
 * at once.
 */
package app.usecases;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.ixravik.domain.usecases.StartScanForGalviFen$run$1", f = "StartScanForGalviFen.kt", l = {}, m = "invokeSuspend")
public final class StartScanContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StartScanForDevicesUseCase owner;

    public StartScanContinuation(StartScanForDevicesUseCase owner, Continuation<? super StartScanContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The collector argument is only cast for create, and the new instance does not keep it.
        StartScanContinuation startScanContinuation = (StartScanContinuation) (Object) create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startScanContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartScanContinuation(this.owner, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // This runs synchronously, so an exception from starting the scan leaves invoke and fails
        // the flow's start step.
        this.owner.bluetoothManager.startScanForBleDevices();
        return Unit.INSTANCE;
    }
}
