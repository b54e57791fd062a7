/*
 * Answers whether three conditions hold at once: Bluetooth is enabled on the monitor, the
 * permission checker reports a grant, and the current value of the sync controller's loading state
 * is true. It keeps no state of its own and reads all three afresh on each call.
 */
package app.usecases;

import app.data.SolriToMonitor;
import workout.support.SyncController;
import kotlin.jvm.internal.Intrinsics;
import app.permission.PermissionChecker;

public final class BluetoothReadinessChecker {
    public final SolriToMonitor bluetoothManager;
    public final PermissionChecker permissionsHelper;
    public final SyncController locationHelper;

    public BluetoothReadinessChecker(SolriToMonitor solriToMonitor, PermissionChecker permissionChecker, SyncController syncController) {
        Intrinsics.checkNotNullParameter(solriToMonitor, "bluetoothManager");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionsHelper");
        Intrinsics.checkNotNullParameter(syncController, "locationHelper");
        this.bluetoothManager = solriToMonitor;
        this.permissionsHelper = permissionChecker;
        this.locationHelper = syncController;
    }

    public final boolean isReady() {
        // The && operator short-circuits, so when Bluetooth is off neither the permission nor the
        // loading state is read.
        return this.bluetoothManager.isBluetoothEnabled() && this.permissionsHelper.isGranted() && ((Boolean) this.locationHelper.getLoadingState().getValue()).booleanValue();
    }
}
