package app.ble;

import no.nordicsemi.android.ble.callback.FailCallback;

import android.bluetooth.BluetoothDevice;

import com.couchbase.lite.internal.core.C4Document;
import com.couchbase.lite.internal.utils.Fn;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

/**
 * Logs the error code of a failed request. apply expects a Long; any other type throws
 * ClassCastException.
 */
public final class MtuErrorListener implements FailCallback, Fn.FunctionThrows {
    public MtuErrorListener() {
    }

    @Override
    public final Object apply(Object obj) {
        return C4Document.b((Long) obj);
    }

    @Override
    public final void onRequestFailed(BluetoothDevice bluetoothDevice, int i) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");
        Logger2.error(Intrinsics.stringPlus("requestMtu on error: ", i));
    }
}
