package app.stroke;

/**
 * Whether the phone has Bluetooth LE. PmBleController sets it from the system feature list each
 * time it is built.
 */
public final class BleSupport {
    public static boolean isBleSupported;

    private BleSupport() {
    }
}
