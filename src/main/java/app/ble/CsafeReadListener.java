/*
 * Receives CSAFE response bytes from the device, logs them, and passes the raw payload unchanged
 * to the coordinator's processRawData.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;

import android.bluetooth.BluetoothDevice;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.stroke.VpmCallbacks;

public final class CsafeReadListener implements DataReceivedCallback {
    public final VpmCallbacks pmCoordinator;

    public CsafeReadListener(VpmCallbacks coordinator) {
        // A null coordinator is rejected here at construction rather than on the first
        // notification.
        Intrinsics.checkNotNullParameter(coordinator, "pmCoordinator");
        this.pmCoordinator = coordinator;
    }

    @Override
    public final void onDataReceived(BluetoothDevice device, Data data) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(data, "data");
        // Arrays.toString renders the bytes as signed decimals such as "[-15, 1]", and as "null"
        // for a null payload.
        Logger.debug(Intrinsics.stringPlus("CSAFE read \t ", Arrays.toString(data.getValue())));
        // data.getValue() is forwarded as is, with no null check, unlike the data length and serial number
        // listeners.
        this.pmCoordinator.processRawData(data.getValue());
    }
}
