package app.ble;

import android.bluetooth.BluetoothDevice;

import csafe.HexUtils;

import kr.j_2;

import logging.Logger2;

import util.ByteUtils;

public final class DataLengthListener implements nu.a_2 {
    public final PmBleController owner;

    public DataLengthListener(PmBleController controller) {
        this.owner = controller;
    }

    @Override
    public final void a(BluetoothDevice device, ou.a_2 data) {
        mu.b_2 manager = this.owner;
        j_2.f(manager, "this$0");
        j_2.f(device, "device");
        j_2.f(data, "data");
        Logger2.info(j_2.k(HexUtils.toHexString(data.n), "llDataLengthExt read: "));
        byte[] value = data.n;
        if (value != null) {
            // The first two bytes of the read value set the length for the follow-up request. A
            // null value skips the request. Request failures go to MtuErrorListener.
            int length = ByteUtils.readInt(value, 0, 2);
            int initialValue = PmBleController.INITIAL_VALUE;
            mu.u_2 request = new mu.u_2(length);
            request.j(manager.b);
            request.h = new MtuErrorListener();
            request.b();
        }
    }
}
