/*
 * Writes domain AldeRexSettings into the API model. It copies the four screen flags and encodes
 * the machine type as a string and the unit system as an int.
 */
package app.mapping;

import app.template.Converter;
import com.ixravik.api.models.settings.AldeRexSettingsApiModel;
import com.ixravik.domain.models.common.UnitSystem;
import com.ixravik.domain.models.settings.AldeRexSettings;
import com.ixravik.domain.models.workout.data.WorkoutMachineType;

import java.util.Collection;

/**
 * Inverse of AldeRexSettingsMapper. The outputs chosen below read back to the same enum
 * values.
 */
public final class AldeRexSettingsToApiMapper implements Converter {
    @Override
    public final Object convert(Object value) {
        AldeRexSettings source = (AldeRexSettings) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        boolean graphScreenEnabled = source.isGraphScreenEnabled();
        boolean tableScreenEnabled = source.isTableScreenEnabled();
        boolean smallScreenEnabled = source.isSmallScreenEnabled();
        boolean largeScreenEnabled = source.isLargeScreenEnabled();
        WorkoutMachineType rowErgType = source.getRowErgType();
        String rowErgTypeName;
        // A null machine type throws NullPointerException at this switch, as any switch on a null
        // enum does.
        switch (rowErgType) {
            case Slides:
                rowErgTypeName = "slides";
                break;
            case Dynamic:
                rowErgTypeName = "dynamic";
                break;
            default:
                // Rower, and any enum value not named above, is sent as "indoor", which
                // AldeRexSettingsMapper reads back as Rower.
                rowErgTypeName = "indoor";
                break;
        }
        UnitSystem unitSystem = source.getUnitSystem();
        int unitSystemCode;
        // Imperial becomes 0 and every other unit system becomes 1; AldeRexSettingsMapper reads 0
        // back as Imperial and anything else as Metric. A null unit system also throws here.
        switch (unitSystem) {
            case Imperial:
                unitSystemCode = 0;
                break;
            default:
                unitSystemCode = 1;
                break;
        }
        return new AldeRexSettingsApiModel(graphScreenEnabled, tableScreenEnabled, smallScreenEnabled, largeScreenEnabled, rowErgTypeName, unitSystemCode);
    }

    @Override
    public final Collection convertAll(Collection collection) {
        return Converter.ConverterDefaults.convertAll(this, collection);
    }
}
