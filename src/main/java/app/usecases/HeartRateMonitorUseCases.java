/*
 * Holds the Bluetooth monitor, the saved-monitor check and a dispatcher for heart-rate monitor
 * work. The constructor rejects a null for any of the three, and the class defines no methods of
 * its own.
 */
package app.usecases;

import app.data.SolriToMonitor;

public final class HeartRateMonitorUseCases {

    public final SolriToMonitor bluetoothManager;
    public final IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public HeartRateMonitorUseCases(SolriToMonitor bluetoothManager, IsHeartRateMonitorSavedUseCase isHeartRateMonitorSavedUseCase, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isHeartRateMonitorSavedUseCase, "isHeartRateMonitorSavedUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // Fields are assigned only after all three checks pass, so a failed check leaves no partly
        // built object behind.
        this.bluetoothManager = bluetoothManager;
        this.isHeartRateMonitorSavedUseCase = isHeartRateMonitorSavedUseCase;
        this.dispatcher = dispatcher;
    }
}
