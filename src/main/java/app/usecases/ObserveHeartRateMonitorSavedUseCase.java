package app.usecases;

import app.data.SolriToMonitor;

/**
 * Builds a flow for the heart rate monitor from the monitor source and the saved-monitor check.
 */
public final class ObserveHeartRateMonitorSavedUseCase implements UseCase {
    public final SolriToMonitor bluetoothManager;
    public final IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase;
    public final cu.b0_2 dispatcher;

    public ObserveHeartRateMonitorSavedUseCase(SolriToMonitor bluetoothManager, IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase, cu.b0_2 dispatcher) {
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        kr.j_2.f(isHeartRateMonitorSavedUseCase, "isHeartRateMonitorSavedUseCase");
        kr.j_2.f(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.isHeartRateMonitorSavedUseCase = isHeartRateMonitorSavedUseCase;
        this.dispatcher = dispatcher;
    }

    @Override
    public final fu.g_2 execute(Object obj) {
        // A null obj passes this cast; any other type throws ClassCastException.
        yq.t_2 unit = (yq.t_2) obj;
        GetConnectedHeartRateMonitorCollector collectorVarGetConnectedHeartRateMonitorCollector = new GetConnectedHeartRateMonitorCollector(this, null);
        // A new collector is built on each call, so each returned flow is separate, and
        // this.dispatcher goes with it.
        return androidx.lifecycle.e1_2.x(new fu.d1_2<>(collectorVarGetConnectedHeartRateMonitorCollector), this.dispatcher);
    }

    @Override
    public final cu.e2_2 launch(cu.f0_2 mainCoroutineScope, Object obj, jr.l_2 block) {
        return UseCase.DefaultImpls.launchOn(this, mainCoroutineScope, (yq.t_2) obj, block);
    }
}
