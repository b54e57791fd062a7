package app.ble;

import no.nordicsemi.android.ble.callback.FailCallback;

import android.bluetooth.BluetoothDevice;
import android.database.sqlite.SQLiteDatabase;

import com.couchbase.lite.internal.core.C4Document;
import com.couchbase.lite.internal.utils.Fn;

import eventstore.v_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

/**
 * The kind field picks the apply branch. With 1, apply passes a Long to C4Document.L. Any other
 * value runs the transport_contexts query.
 */
public final class QueueFailureListener implements FailCallback, Fn.FunctionThrows, v_2.a_2 {
    public final int kind;

    public QueueFailureListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onRequestFailed(BluetoothDevice bluetoothDevice, int i) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "$noName_0");
        Logger2.error(Intrinsics.stringPlus("on queue fail: ", i));
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return C4Document.L((Long) obj);
            default:
                SQLiteDatabase database = (SQLiteDatabase) obj;
                vi.b_2 storeConstant = v_2.A;
                // Returns only contexts that have at least one event. Distinct lists each context
                // once, however many events it has.
                return (List) v_2.m(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new androidx.activity.result.a_2());
        }
    }
}
