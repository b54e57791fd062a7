/*
 * Reads the API form of workout screen settings into the domain AldeRexSettings. The four screen
 * flags copy straight across, while the machine-type string and the integer unit code are turned
 * into enums.
 */
package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.AldeRexSettingsApiModel;
import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.domain.models.settings.AldeRexSettings;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;

import java.util.Collection;

/**
 * Converts API workout screen settings to the domain model. Its fallbacks read back every value
 * that AldeRexSettingsToApiMapper writes.
 */
public final class AldeRexSettingsMapper implements Converter {
    @Override
    public final Object convert(Object value) {
        AldeRexSettingsApiModel source = (AldeRexSettingsApiModel) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        boolean graphScreenEnabled = source.isGraphScreenEnabled();
        boolean tableScreenEnabled = source.isTableScreenEnabled();
        boolean smallScreenEnabled = source.isSmallScreenEnabled();
        boolean largeScreenEnabled = source.isLargeScreenEnabled();
        String rowErgType = source.getRowErgType();
        // The match is exact and case-sensitive: "slides" and "dynamic" pick their enums, and any
        // other string, including "indoor" or "Slides", becomes Rower. A null string throws here.
        WorkoutMachineType machineType = rowErgType.equals("slides") ? WorkoutMachineType.Slides : rowErgType.equals("dynamic") ? WorkoutMachineType.Dynamic : WorkoutMachineType.Rower;
        int unitSystem = source.getUnitSystem();
        // Code 0 gives Imperial. Every other int, for example 1 or 7, gives Metric, because both
        // outer branches pick Metric.
        return new AldeRexSettings(graphScreenEnabled, tableScreenEnabled, smallScreenEnabled, largeScreenEnabled, machineType, unitSystem != 0 ? unitSystem != 1 ? UnitSystem.Metric : UnitSystem.Metric : UnitSystem.Imperial);
    }

    @Override
    public final Collection convertAll(Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
