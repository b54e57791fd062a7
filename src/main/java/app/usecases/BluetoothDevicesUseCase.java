/*
 * Wraps the work of ConnectSavedMonitorCollector in a cold flow that runs on the injected
 * dispatcher. The Unit parameter carries nothing. Each collection of the returned flow builds a
 * new collector and hands it this instance, whose public fields give it the monitor, the
 * repository and the dispatcher. launch casts its argument to Unit and defers to the shared
 * UseCase launcher.
 */
package app.usecases;

import app.data.SolriToMonitor;
import app.data.SolriToRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class BluetoothDevicesUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final SolriToRepository devicesPreferences;
    public final CoroutineDispatcher dispatcher;

    public BluetoothDevicesUseCase(SolriToMonitor solriToMonitor, SolriToRepository solriToRepository, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(solriToMonitor, "bluetoothManager");
        Intrinsics.checkNotNullParameter(solriToRepository, "devicesPreferences");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.bluetoothManager = solriToMonitor;
        this.devicesPreferences = solriToRepository;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(Object obj) {
        Unit unit = (Unit) obj;
        // flowOn moves only the flow body onto dispatcher, and the collecting code keeps its own
        // context. Nothing catches here, so a failure ends the flow at the collector.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new ConnectSavedMonitorCollector(this).collect((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (Unit) obj, onResult);
    }
}
