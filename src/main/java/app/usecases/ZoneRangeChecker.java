/*
 * Decides whether a float value passes. It finds the first MonitorType whose version range holds
 * the value, then compares the value with a threshold fixed for that type's position in the enum.
 */
package app.usecases;

import firmware.api.MonitorType;

public final class ZoneRangeChecker {

    /**
     * The operator form BluetoothManagerImpl calls with the firmware version; same answer as
     * isInZone.
     */
    public final boolean invoke(float firmwareVersion) {
        return isInZone(firmwareVersion);
    }

    public static boolean isInZone(float heartRate) {
        MonitorType heartRateTarget = null;
        // Both bounds are inclusive and declaration order breaks ties, so a value on a shared
        // boundary belongs to the earlier constant. NaN matches no constant and so fails.
        for (MonitorType target : MonitorType.values()) {
            if (heartRate <= target.getMaxVersion() && target.getMinVersion() <= heartRate) {
                heartRateTarget = target;
                break;
            }
        }

        if (heartRateTarget == null) return false;

        // Only the listed zones can pass, each from its own threshold.
        switch (heartRateTarget.ordinal()) {
            // Ordinals 0 and 1 and any above 10 fail. For example, if the matched constant has
            // ordinal 4, 400 passes because 400 >= 330, and 300 fails.
            case 2:
                return heartRate >= 172f;
            case 3:
                return heartRate >= 872f;
            case 4:
                return heartRate >= 330f;
            case 5:
                return heartRate >= 211f;
            case 6:
                return heartRate >= 911f;
            case 7:
                return heartRate >= 363f;
            case 8:
                return heartRate >= 253f;
            case 9:
                return heartRate >= 953f;
            case 10:
                return heartRate >= 403f;
            default:
                return false;
        }
    }
}
