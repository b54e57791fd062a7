/*
 * Emits what GetConnectedHeartRateMonitorCollector produces for this use case, with the
 * collector's work shifted onto the injected dispatcher. The collector is given this object, so it
 * can reach bluetoothManager and isHeartRateMonitorSavedUseCase through their public fields.
 */
package app.usecases;

import app.data.SolriToMonitor;

public final class ObserveHeartRateMonitorSavedUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public ObserveHeartRateMonitorSavedUseCase(SolriToMonitor bluetoothManager, IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isHeartRateMonitorSavedUseCase, "isHeartRateMonitorSavedUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.isHeartRateMonitorSavedUseCase = isHeartRateMonitorSavedUseCase;
        this.dispatcher = dispatcher;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow execute(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        // One collector is made per execute and shared by every collection of the returned flow,
        // so any state it keeps is seen by each collection in turn.
        GetConnectedHeartRateMonitorCollector collectorVarGetConnectedHeartRateMonitorCollector = new GetConnectedHeartRateMonitorCollector(this);
        // flowOn moves only the upstream work to dispatcher, and no error handler is attached, so
        // exceptions reach the collector.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> collectorVarGetConnectedHeartRateMonitorCollector.collect((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope mainCoroutineScope, Object obj, kotlin.jvm.functions.Function1 block) {
        // Casts the input to Unit, and a null passes the cast.
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (kotlin.Unit) obj, block);
    }
}
