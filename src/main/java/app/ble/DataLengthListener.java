package app.ble;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

import android.bluetooth.BluetoothDevice;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import util.ByteUtils;

public final class DataLengthListener implements DataReceivedCallback {
    public final PmBleController owner;

    public DataLengthListener(PmBleController controller) {
        this.owner = controller;
    }

    @Override
    public final void onDataReceived(BluetoothDevice device, Data data) {
        mu.b_2 manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(data, "data");
        Logger2.info(Intrinsics.stringPlus("llDataLengthExt read: ", Arrays.toString(data.getValue())));
        byte[] value = data.getValue();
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
