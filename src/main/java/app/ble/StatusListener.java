package app.ble;

import android.bluetooth.BluetoothDevice;

import kr.j_2;

public final class StatusListener implements nu.g_2 {
    public final PmBleController owner;

    public StatusListener(PmBleController pmBleController) {
        this.owner = pmBleController;
    }

    @Override
    public final void a(BluetoothDevice bluetoothDevice, int rssi) {
        PmBleController pmBleController = this.owner;
        j_2.f(pmBleController, "this$0");
        j_2.f(bluetoothDevice, "$noName_0");
        // Only the latest reading is kept. The device is ignored, so a report from any device
        // overwrites it.
        pmBleController.rssi = rssi;
    }
}
