/*
 * Exposes a use case whose flow runs runStopScanForDevices with this object. Any thrown error is
 * turned into whatever emitStopScanError emits on the same collector, and launch hands off to the
 * UseCase default launchOn.
 */
package app.usecases;

import app.data.SolriToMonitor;

public final class ObserveBluetoothUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;

    public ObserveBluetoothUseCase(SolriToMonitor bluetoothManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        this.bluetoothManager = bluetoothManager;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object input) {
        // This only checks the type: a null passes, and anything other than Unit throws
        // ClassCastException before any flow is built.
        kotlin.Unit unit = (kotlin.Unit) input;
                // The flow is cold, so nothing runs until it is collected, and each collection
                // calls runStopScanForDevices again.
                kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flow((c, k) -> StopScanForDevicesContinuationKt.runStopScanForDevices((kotlinx.coroutines.flow.FlowCollector) c, this, (kotlin.coroutines.Continuation) k));
        return app.usecases.FlowCatch.catchFlow(flow, (c, e, k) -> StopScanForDevicesErrorContinuationKt.emitStopScanError((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) e, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object input, kotlin.jvm.functions.Function1 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) input, block);
    }

    /**
     * Declares no constructors or members beyond those of Exception.
     */
    public static final class BluetoothUnavailableException extends Exception {
    }
}
