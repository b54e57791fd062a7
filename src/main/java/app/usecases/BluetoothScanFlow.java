/*
 * Wraps a collector-driven body, EndWorkoutRunContinuationKt.endWorkoutRun, in a cold flow that
 * receives this instance and runs on the injected dispatcher.
 */
package app.usecases;

import app.data.SolriToMonitor;

public final class BluetoothScanFlow implements UseCase {
    public final SolriToMonitor bluetoothManager;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public BluetoothScanFlow(SolriToMonitor bluetoothManager, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // flowOn moves the body's work onto dispatcher while emissions still reach the collector
        // in its own context; no error wrapper is added here, so a failure in the body ends
        // collection with that exception.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> EndWorkoutRunContinuationKt.endWorkoutRun((kotlinx.coroutines.flow.FlowCollector) c, this, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        // Only cast to kotlin.Unit and never read.
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) o, callback);
    }
}
