/*
 * Groups a SolriToMonitor and a MonitorThresholds instance as one immutable dependency holder; the
 * constructor throws on a null for either argument, so both public fields are non-null once an
 * instance exists.
 */
package firmwareupdate;

import app.data.SolriToMonitor;

import app.usecases.MonitorThresholds;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothFirmwareDeps {
    public final SolriToMonitor bluetoothManager;
    public final MonitorThresholds checkMinVersionForUpdateUseCase;

    public BluetoothFirmwareDeps(SolriToMonitor bluetoothManager, MonitorThresholds checkMinVersionForUpdateUseCase) {
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        Intrinsics.checkNotNullParameter(checkMinVersionForUpdateUseCase, "checkMinVersionForUpdateUseCase");
        this.bluetoothManager = bluetoothManager;
        this.checkMinVersionForUpdateUseCase = checkMinVersionForUpdateUseCase;
    }
}
