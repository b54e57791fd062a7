/*
 * Declares a zero NONE constant; the static block parses five UUID strings in Bluetooth base form
 * when the class loads, so a malformed string would fail class initialization.
 */
package app.stroke;

import java.util.UUID;

public final class BleUuids {
    public static final int NONE = 0;

    static {
        // Parsed only; the results are not kept.
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
        UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");
    }
}
