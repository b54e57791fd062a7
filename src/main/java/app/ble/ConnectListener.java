package app.ble;

import android.bluetooth.BluetoothDevice;

import kr.j_2;

public final class ConnectListener implements nu.h_2 {
    public final Object owner;

    public ConnectListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void b(BluetoothDevice bluetoothDevice) {
        PmBleController pmBleController = (PmBleController) this.owner;
        j_2.f(pmBleController, "this$0");
        j_2.f(bluetoothDevice, "it");
        // The device argument is ignored. Any device reaching this callback pauses the
        // coordinator.
        pmBleController.pmCoordinator.setPaused(true);
    }
}
