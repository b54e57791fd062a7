/*
 * Builds a flow of the connected device. It merges the monitor's connectedSolriToFlow with the
 * repository's connection-status flow and passes the merged items through ConnectedPmFlow. Errors
 * go to emitGetConnectedPmError, and all upstream work runs on the injected dispatcher.
 */
package app.usecases;

import app.data.SolriToMonitor;
import app.data.SolriToRepository;

public final class ObserveDevicesUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final SolriToRepository devicesPreferences;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public ObserveDevicesUseCase(SolriToMonitor bluetoothManager, SolriToRepository devicesPreferences, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devicesPreferences, "devicesPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.devicesPreferences = devicesPreferences;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object input) {
        kotlin.Unit unit = (kotlin.Unit) input;
        // merge interleaves items from both sources in the order they arrive and ends only when
        // both sources have ended.
        kotlinx.coroutines.flow.Flow combinedFlow = kotlinx.coroutines.flow.FlowKt.merge(this.bluetoothManager.connectedSolriToFlow(), this.devicesPreferences.getConnectionStatus());
        ConnectedPmFlow connectedPmFlow = new ConnectedPmFlow(combinedFlow);
        // catchFlow sits inside flowOn, so the source and the error handler both run on dispatcher
        // while the collector stays in its own context.
        return kotlinx.coroutines.flow.FlowKt.flowOn(app.usecases.FlowCatch.catchFlow(connectedPmFlow, (c, e, k) -> GetConnectedPmErrorContinuationKt.emitGetConnectedPmError((kotlinx.coroutines.flow.FlowCollector) c, (Throwable) e, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, Object input, kotlin.jvm.functions.Function1 block) {
        return UseCase.DefaultImpls.launchOn(this, scope, (kotlin.Unit) input, block);
    }
}
