/*
 * Builds the scan flow from the monitor's scanned-devices flow. When collected,
 * ScanForDevicesCollector runs first, then SolriToScanFlow starts collecting upstream, which
 * triggers StartScanContinuation to begin the scan before any scanned device arrives.
 * distinctUntilChanged then drops each emission equal to the one just before it.
 */
package app.usecases;

import app.data.SolriToMonitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class StartScanForDevicesUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;

    public StartScanForDevicesUseCase(SolriToMonitor bluetoothManager) {
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        this.bluetoothManager = bluetoothManager;
    }

    @Override
    public final Flow execute(Object obj) {
        Unit unit = (Unit) obj;
        // A new kotlin.jvm.internal.Ref.ObjectRef is made on each call, so flows from separate execute calls never share it.
        kotlin.jvm.internal.Ref.IntRef ref = new kotlin.jvm.internal.Ref.IntRef();
        // Collecting this returned flow more than once reuses its one IntRef. No flowOn is
        // applied, so the scan start runs in the collector's context.
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.onStart(new SolriToScanFlow(kotlinx.coroutines.flow.FlowKt.onStart(this.bluetoothManager.scannedDevicesFlow(), new StartScanContinuation(this, null)), ref), (c, k) -> new ScanForDevicesCollector().collect((kotlinx.coroutines.flow.FlowCollector) c, (kotlin.coroutines.Continuation) k)));
    }

    @Override
    public final kotlinx.coroutines.Job launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (Unit) obj, onResult);
    }
}
