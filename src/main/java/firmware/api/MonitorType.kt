package firmware.api

/**
 * The performance monitor models, in the order the callers rely on: MonitorThresholds switches on
 * the ordinal (0 and 1 never pass; 2..10 each have a minimum firmware version) and the bundle
 * file name uses hardware digit 3 for ordinals 5, 6 and 7. PM5Row and PM5Ski are the names the
 * callers use; the other names, and the display and device names, are placeholders worked out from
 * those rules (one row, ski and bike model for each of three PM5 hardware revisions after the
 * two older monitors).
 */
enum class MonitorType(
    val displayName: String,
    val deviceName: String,
    val monitorCode: Int,
    val minVersion: Float,
    val maxVersion: Float,
) {
    PM3("PM3", "PM3", 3, 0f, 0f),
    PM4("PM4", "PM4", 4, 0f, 0f),
    PM5Row("PM5", "PM5", 5, 169f, 999f),
    PM5Ski("PM5Ski", "PM5 SkiErg", 5, 869f, 999f),
    PM5Bike("PM5Bike", "PM5 BikeErg", 5, 327f, 999f),
    PM5V3Row("PM5v3", "PM5v3", 5, 205f, 999f),
    PM5V3Ski("PM5v3Ski", "PM5v3 SkiErg", 5, 905f, 999f),
    PM5V3Bike("PM5v3Bike", "PM5v3 BikeErg", 5, 355f, 999f),
    PM5V5Row("PM5v5", "PM5v5", 5, 250f, 999f),
    PM5V5Ski("PM5v5Ski", "PM5v5 SkiErg", 5, 950f, 999f),
    PM5V5Bike("PM5v5Bike", "PM5v5 BikeErg", 5, 400f, 999f);

    /** Only PM5 models take a firmware update over Bluetooth; PM3 and PM4 never pass the threshold. */
    val isSupported: Boolean
        get() = ordinal >= PM5Row.ordinal

    /**
     * Hardware revision digit: 3 for the models at ordinals 5, 6 and 7, 1 for all others (the
     * bundle file name and the update info struct layout depend on it).
     */
    val model: Int
        get() = if (ordinal == 5 || ordinal == 6 || ordinal == 7) 3 else 1

    /** Device type code that the bundle parser stores on the parsed file version. */
    val versionMajor: Int
        get() = monitorCode

    /**
     * Smallest flash image the bundle parser reads a header from: the 36 fixed bytes, 12 image
     * records of 80 bytes and the 28 closing bytes of a version 1 header.
     */
    val minimumSize: Int
        get() = 36 + 12 * 80 + 28
}
