package fragment.callbacks;

import android.bluetooth.BluetoothDevice;

import ble.BleWriter;

import handlers.EventHandler;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class CsafeWriteCallback implements BleWriter.WriteCallback, EventHandler {

    /**
     * Appends to the passed builder, so sb is changed, and returns its full content.
     */
    public static String concatWithInt(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String registrationStateName(int i) {
        // Values 1 to 5 map to state names. Any other value returns the literal string "null".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? "null" : "REGISTER_ERROR" : "REGISTERED" : "UNREGISTERED" : "NOT_GENERATED" : "ATTEMPT_MIGRATION";
    }

    @Override
    public void onWriteDone(BluetoothDevice device) {
        // A null device throws, even though the only effect is a log line.
        Intrinsics.checkNotNullParameter(device, "it");
        Logger2.log("CSAFE write done");
    }
}
