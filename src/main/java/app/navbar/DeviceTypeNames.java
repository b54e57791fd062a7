/*
 * Maps a device type to the string resource id of its display name, and returns null for any type
 * other than Bike, Row or Ski.
 */
package app.navbar;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.ergdata.R;

public final class DeviceTypeNames {
    public static final Integer getDeviceTypeNameResId(DeviceType deviceType) {
        switch (deviceType) {
            case Bike:
                return R.string.erg_machine_bike_name;
            case Row:
                return R.string.erg_machine_row_name;
            case Ski:
                return R.string.erg_machine_ski_name;
            default:
                return null;
        }
    }
}
