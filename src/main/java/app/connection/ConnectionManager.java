package app.connection;

/**
 * Missing own class, written for its callers: ObjectProvider builds one per get(), and
 * FirmwareUpdateProgressViewModel (as UpdateProgressStateMapper / the factory's DeviceConfig) takes
 * it as a constructor argument. No caller uses any member of it.
 */
public final class ConnectionManager {
}
