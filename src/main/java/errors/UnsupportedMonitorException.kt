package errors

/**
 * Thrown when the connected monitor cannot take a firmware update; carries the monitor's name.
 */
class UnsupportedMonitorException(val monitorName: String) :
    Exception("Firmware update not supported for $monitorName")
