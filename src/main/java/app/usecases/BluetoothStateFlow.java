/*
 * Exposes a connection-state stream: execute takes the flow returned by
 * bluetoothManager.disconnect(), runs it on the injected dispatcher, wraps it in
 * ResourceConnectionStateFlow and guards the result with FlowCatch.catchFlow, whose handler is
 * DisconnectFromSolriToOnErrorKt.disconnectFromSolriToOnError.
 */
package app.usecases;

import app.data.SolriToMonitor;

public final class BluetoothStateFlow implements UseCase {
    public final SolriToMonitor bluetoothManager;

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public BluetoothStateFlow(SolriToMonitor bluetoothManager, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object o) {
        // Here the dispatcher wraps only the summary source. ResourceConnectionStateFlow and the
        // DisconnectFromSolriToOnError wrapper sit outside it.
        kotlinx.coroutines.flow.Flow summary = kotlinx.coroutines.flow.FlowKt.flowOn(this.bluetoothManager.disconnect(), this.dispatcher);
        return app.usecases.FlowCatch.catchFlow(new ResourceConnectionStateFlow(summary), (c, e, k) -> DisconnectFromSolriToOnErrorKt.disconnectFromSolriToOnError((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) e, (kotlin.coroutines.Continuation) k));
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object o, kotlin.jvm.functions.Function1 callback) {
        // The argument is only cast to kotlin.Unit and is not used by execute.
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) o, callback);
    }
}
