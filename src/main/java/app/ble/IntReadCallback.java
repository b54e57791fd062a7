/*
 * Singleton read callback that decodes a characteristic value as UTF-8 decimal text and stores it
 * as the engine's total stroke count. It then sets the engine read state to 5 and asks the engine
 * to update its device mode.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.data.Data;
import kotlin.text.Charsets;
import timber.log.Timber;

import android.bluetooth.BluetoothDevice;

import app.stroke.SolriToEngine;

import kotlin.jvm.internal.Intrinsics;

public final class IntReadCallback implements DataReceivedCallback {
    public static final IntReadCallback INSTANCE = new IntReadCallback();

    @Override
    public final void onDataReceived(BluetoothDevice device, Data data) {
        Intrinsics.checkNotNullParameter(device, "device");
        Intrinsics.checkNotNullParameter(data, "data");
        String e = data.getValue() == null ? "" : new String(data.getValue(), 0, data.getValue().length, Charsets.UTF_8);
        // A null value becomes "", and parseInt throws NumberFormatException on that or on any
        // non-integer text before readState changes.
        SolriToEngine.strokeCountTotal = Integer.parseInt(e);
        Timber.d(Intrinsics.stringPlus("OnCharacteristicRead2 ", e));

        SolriToEngine.readState = 5;
        SolriToEngine.updateDeviceMode();
    }
}
