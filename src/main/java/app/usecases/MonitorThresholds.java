/*
 * Tells whether a reading meets the fixed threshold for a monitor type, chosen by the enum's
 * ordinal rather than by constant name, so reordering MonitorType changes which threshold applies.
 */
package app.usecases;

import firmware.api.MonitorType;

public final class MonitorThresholds {
    public static boolean isAboveThreshold(MonitorType monitor, float value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monitor, "monitor");
        // Ordinals 0 and 1 and any ordinal above 10 return false. For ordinal 2, 169.0 returns
        // true and 168.9 false; a NaN value fails every comparison and returns false.
        switch (monitor.ordinal()) {
            case 2:
            {
                return value >= 169f;
            }
            case 3:
            {
                return value >= 869f;
            }
            case 4:
            {
                return value >= 327f;
            }
            case 5:
            {
                return value >= 205f;
            }
            case 6:
            {
                return value >= 905f;
            }
            case 7:
            {
                return value >= 355f;
            }
            case 8:
            {
                return value >= 250f;
            }
            case 9:
            {
                return value >= 950f;
            }
            case 10:
            {
                return value >= 400f;
            }
            default:
            {
                return false;
            }
        }
    }
}
