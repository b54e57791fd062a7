/*
 * Turns a SolriTo device into a DeviceItemUiModel for display. A null device yields the shared
 * Empty. Otherwise the device type picks a drawable icon and an optional string resource for its
 * description, and the device name is copied unchanged. The constructor rejects a null
 * DeviceItemResourceProvider.
 */
package app.pelvilio;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.SolriTo;
import com.ixravik.ergdata.R;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceItemUiModelMapper {

    public final DeviceItemResourceProvider deviceItemResourceProvider;

    public DeviceItemUiModelMapper(DeviceItemResourceProvider deviceItemResourceProvider) {
        Intrinsics.checkNotNullParameter(deviceItemResourceProvider, "deviceItemResourceProvider");
        this.deviceItemResourceProvider = deviceItemResourceProvider;
    }

    /**
     * Example: a Bike device gives Data(name, ic_device_bike, erg_machine_bike_name). A device
     * with a null type gives Data(name, ic_device_unknown, null).
     */
    public final DeviceItemUiModel map(SolriTo device) {
        if (device == null) {
            return DeviceItemUiModel.Empty.instance;
        }

        DeviceItemResourceProvider deviceItemResourceProvider = this.deviceItemResourceProvider;
        DeviceType deviceType = device.getType();
        deviceItemResourceProvider.getClass();
        int icon;
        // A null type, and any type other than Row, Bike or Ski, falls back to the unknown-device
        // icon, so icon is always set.
        if (deviceType == null) {
            icon = R.drawable.ic_device_unknown;
        } else {
            switch (deviceType) {
                case Row:
                    icon = R.drawable.ic_device_row;
                    break;

                case Bike:
                    icon = R.drawable.ic_device_bike;
                    break;

                case Ski:
                    icon = R.drawable.ic_device_ski;
                    break;

                default:
                    icon = R.drawable.ic_device_unknown;
                    break;
            }
        }
        deviceItemResourceProvider.getClass();
        // Stays null for a null type or for a type without a case below, because this switch has
        // no default branch.
        Integer iconContentDescription = null;
        DeviceType deviceType2 = device.getType();
        if (deviceType2 != null) {
            switch (deviceType2) {
                case Row:
                    iconContentDescription = Integer.valueOf(R.string.erg_machine_row_name);
                    break;

                case Bike:
                    iconContentDescription = Integer.valueOf(R.string.erg_machine_bike_name);
                    break;

                case Ski:
                    iconContentDescription = Integer.valueOf(R.string.erg_machine_ski_name);
                    break;

            }
        }

        return new DeviceItemUiModel.Data(device.getName(), icon, iconContentDescription);
    }
}
