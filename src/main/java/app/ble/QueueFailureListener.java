/*
 * Failure callback for a request queue that writes the numeric failure code to the error log with
 * an "on queue fail" prefix. The device argument is only null-checked, and the code is the sole
 * detail recorded.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.FailCallback;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/**
 * Logs the error code of a failed request queue.
 */
public final class QueueFailureListener implements FailCallback {
    public final int kind;

    public QueueFailureListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onRequestFailed(BluetoothDevice bluetoothDevice, int i) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");
        Logger.error(Intrinsics.stringPlus("on queue fail: ", i));
    }
}
