/*
 * Handles the data-length value logged as llDataLengthExt. Its first two bytes give a size that is
 * sent back to the device as an MTU request, and a failure of that request is only logged.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.MtuRequest;
import no.nordicsemi.android.ble.data.Data;

import android.bluetooth.BluetoothDevice;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import workout.summary.WorkoutData;

public final class DataLengthListener implements DataReceivedCallback {
    public final PmBleController owner;

    public DataLengthListener(PmBleController controller) {
        this.owner = controller;
    }

    @Override
    public final void onDataReceived(BluetoothDevice device, Data data) {
        PmBleController manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(data, "data");
        Logger.info(Intrinsics.stringPlus("llDataLengthExt read: ", Arrays.toString(data.getValue())));
        byte[] value = data.getValue();
        // A null payload is logged and then ignored, so no MTU request is made.
        if (value != null) {
            // The two bytes at offset 0 become the requested MTU size.
            int length = WorkoutData.readUnsigned(value, 0, 2);
            int initialValue = PmBleController.INITIAL_VALUE;
            // The request is built and given its failure handler before it is enqueued, so the
            // handler is in place before the request can run.
            MtuRequest request = manager.newMtuRequest(length);
            request.fail(new MtuErrorListener());
            request.enqueue();
        }
    }
}
