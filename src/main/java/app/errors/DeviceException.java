package app.errors;

/**
 * An exception tied to a named device.
 */
public final class DeviceException extends Exception {

    /**
     * The name of the device that caused the error
     */
    public final String deviceName;

    /**
     * Constructor
     *
     * @param deviceName The device that caused the error
     * @param cause      A cause of the error
     */
    public DeviceException(String deviceName, Throwable cause) {
        // The message is taken from the cause, and deviceName is not part of it.
        super(cause);

        this.deviceName = deviceName;
    }

}
