/*
 * Parses the serial-number payload as UTF-8 decimal text into SolriToEngine.deviceRevision. It
 * then sets the serial read state to 5 and asks SolriToEngine to update the device mode, in that
 * order.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;
import kotlin.text.Charsets;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import app.stroke.SolriToEngine;

public final class SerialNumberListener implements DataReceivedCallback {
    public SerialNumberListener() {
    }

    @Override
    public final void onDataReceived(BluetoothDevice bluetoothDevice, Data data) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        Intrinsics.checkNotNullParameter(data, "data");
        byte[] value = data.getValue();
        String str = "";
        if (value != null) {
            str = new String(value, 0, value.length, Charsets.UTF_8);
        }
        // A null payload leaves the text empty, and empty or non-numeric text makes parseInt throw
        // NumberFormatException, so the state change below is not reached.
        SolriToEngine.deviceRevision = Integer.parseInt(str);
        Logger.debug(Intrinsics.stringPlus("OnCharacteristicRead1 ", str));
        Logger.error(Intrinsics.stringPlus("SERIAL NUMBER. SERIAL NUMBER.   ", str));
        SolriToEngine.serialReadState = 5;
        SolriToEngine.updateDeviceMode();
    }

    /**
     * Shared instance; the listener keeps no state of its own and writes only SolriToEngine's
     * static fields.
     */
    public static final SerialNumberListener INSTANCE = new SerialNumberListener();
}
