/*
 * Success callback that pauses the owning controller's coordinator once a request on a Bluetooth
 * device completes.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.SuccessCallback;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectListener implements SuccessCallback {
    public final Object owner;

    public ConnectListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onRequestCompleted(BluetoothDevice bluetoothDevice) {
        // The owner is held as Object and cast on every call, so it must be a PmBleController or
        // this throws ClassCastException.
        PmBleController pmBleController = (PmBleController) this.owner;
        Intrinsics.checkNotNullParameter(pmBleController, "this$0");
        Intrinsics.checkNotNullParameter(bluetoothDevice, "it");
        pmBleController.pmCoordinator.setPaused(true);
    }
}
