/*
 * Immutable pair of bluetoothManager and mobileDeviceHelper, each rejected if null at construction
 * before either field is assigned, so the bundle never holds a null.
 */
package app.usecases;

import app.data.SolriToMonitor;
import workout.support.DisplayLabels;

public final class MobileDeviceBundle {
    public final SolriToMonitor bluetoothManager;

    public final DisplayLabels mobileDeviceHelper;

    public MobileDeviceBundle(SolriToMonitor bluetoothManager, DisplayLabels mobileDeviceHelper) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileDeviceHelper, "mobileDeviceHelper");
        this.bluetoothManager = bluetoothManager;
        this.mobileDeviceHelper = mobileDeviceHelper;
    }
}
