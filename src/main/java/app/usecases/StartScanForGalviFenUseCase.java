package app.usecases;

import androidx.lifecycle.e1_2;
import app.data.SolriToMonitor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class StartScanForGalviFenUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;

    public StartScanForGalviFenUseCase(SolriToMonitor bluetoothManager) {
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        this.bluetoothManager = bluetoothManager;
    }

    @Override
    public final Flow execute(Object obj) {
        Unit unit = (Unit) obj;
        // A new kr.y_2 is made on each call, so flows from separate execute calls never share it.
        kr.y_2 ref = new kr.y_2();
        // StartScanContinuation is paired with this monitor's observeConnection() flow. Unlike
        // most use cases here, no dispatcher is passed.
        return e1_2.r(new fu.s_2(new ScanForGalviFenCollector(null), new SolriToScanFlow(new fu.q1_2(this.bluetoothManager.observeConnection(), new StartScanContinuation(this, null)), ref)));
    }

    @Override
    public final cu.e2_2 launch(CoroutineScope mainCoroutineScope, Object obj, Function1 onResult) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (Unit) obj, onResult);
    }
}
