/*
 * RSSI callback that copies each reading into the owning PmBleController's rssi field, replacing
 * the previous value, so that field always holds the most recent reading delivered to this
 * listener.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.RssiCallback;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

public final class StatusListener implements RssiCallback {
    public final PmBleController owner;

    public StatusListener(PmBleController pmBleController) {
        this.owner = pmBleController;
    }

    @Override
    public final void onRssiRead(BluetoothDevice bluetoothDevice, int rssi) {
        PmBleController pmBleController = this.owner;
        Intrinsics.checkNotNullParameter(pmBleController, "this$0");
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");
        pmBleController.rssi = rssi;
    }
}
