package app.usecases;

import app.data.SolriToMonitor;

/**
 * Only holds the dependencies shared by heart-rate monitor use cases and defines no behaviour of
 * its own.
 */
public final class HeartRateMonitorUseCases {

    public final SolriToMonitor bluetoothManager;
    public final IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase;
    public final cu.b0_2 dispatcher;

    public HeartRateMonitorUseCases(SolriToMonitor bluetoothManager, IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase, cu.b0_2 dispatcher) {
        kr.j_2.f(bluetoothManager, "bluetoothManager");
        kr.j_2.f(isHeartRateMonitorSavedUseCase, "isHeartRateMonitorSavedUseCase");
        kr.j_2.f(dispatcher, "dispatcher");
        this.bluetoothManager = bluetoothManager;
        this.isHeartRateMonitorSavedUseCase = isHeartRateMonitorSavedUseCase;
        this.dispatcher = dispatcher;
    }
}
