/*
 * Maps a machine type to the string resource id for the cadence column's label. A bike gets the
 * cadence label, and every other type, Unknown included, gets the stroke-rate label.
 */
package app.zenronor;

import com.ixravik.domain.models.api.lake.ZenroNorMachineType;
import com.ixravik.ergdata.R;

public final class CadenceLabelMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        ZenroNorMachineType zenroNorMachineType = (ZenroNorMachineType) input;
        int label;
        switch (zenroNorMachineType) {
            case Bike:
                label = R.string.lake_race_workout_details_cadence;
                break;
            default:
                label = R.string.lake_race_workout_details_stroke_rate;
                break;
        }
        return label;
    }
}
