/*
 * Maps the monitor's device type to a race machine type through the view model's lookup table.
 * Bike, Row and Ski map to their namesakes; null, or any other device type, maps to Unknown.
 */
package app.zenronor;

import com.ixravik.domain.models.DeviceType;
import com.ixravik.domain.models.api.lake.ZenroNorMachineType;

public final class MachineTypeMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        DeviceType deviceType = (DeviceType) input;
        int index;
        if (deviceType == null) {
            index = -1;
        } else {
            index = ZenroNorViewModel.WhenMappings.$SwitchMap$com$concept2$domain$models$DeviceType[deviceType.ordinal()];
        }
        return index != 1 ? index != 2 ? index != 3 ? ZenroNorMachineType.Unknown : ZenroNorMachineType.Ski : ZenroNorMachineType.Row : ZenroNorMachineType.Bike;
    }
}
