package app.ble;

import android.bluetooth.BluetoothDevice;

import com.couchbase.lite.internal.core.C4Document;
import com.couchbase.lite.internal.utils.Fn;

import kr.j_2;

import logging.Logger2;

/**
 * Logs the error code of a failed request. apply expects a Long; any other type throws
 * ClassCastException.
 */
public final class MtuErrorListener implements nu.c_2, Fn.FunctionThrows {
    public MtuErrorListener() {
    }

    @Override
    public final Object apply(Object obj) {
        return C4Document.b((Long) obj);
    }

    @Override
    public final void a(BluetoothDevice bluetoothDevice, int i) {
        j_2.f(bluetoothDevice, "$noName_0");
        Logger2.error(j_2.k(i, "requestMtu on error: "));
    }
}
