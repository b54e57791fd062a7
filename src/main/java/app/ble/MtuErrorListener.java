/*
 * Failure callback for MTU requests that writes the failure code to the error log; the device
 * argument is only checked for null and is never logged.
 */
package app.ble;

import no.nordicsemi.android.ble.callback.FailCallback;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/**
 * Logs the error code of a failed request.
 */
public final class MtuErrorListener implements FailCallback {
    public MtuErrorListener() {
    }

    @Override
    public final void onRequestFailed(BluetoothDevice bluetoothDevice, int i) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");
        Logger.error(Intrinsics.stringPlus("requestMtu on error: ", i));
    }
}
