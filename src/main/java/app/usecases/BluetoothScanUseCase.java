/*
 * Runs ContinueWorkoutCollector inside a cold flow on the injected dispatcher, passing it this
 * instance so it can use the monitor. The Unit parameter is ignored, and every collection of the
 * returned flow makes a fresh collector. launch only casts its argument and hands off to
 * UseCase.DefaultImpls.launchOn.
 */
package app.usecases;

import app.data.SolriToMonitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class BluetoothScanUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final CoroutineDispatcher dispatcher;

    public BluetoothScanUseCase(SolriToMonitor solriToMonitor, CoroutineDispatcher coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(solriToMonitor, "bluetoothManager");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.bluetoothManager = solriToMonitor;
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final Flow execute(Object obj) {
        Unit unit = (Unit) obj;
        // No catch is attached, so an exception from the collector's work ends the flow at whoever
        // collects it.
        return kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow((c, k) -> new ContinueWorkoutCollector(this).collect((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)), this.dispatcher);
    }

    @Override
    public final kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (Unit) obj, onResult);
    }
}
