/*
 * Switch function for the display mode: it wraps a label resource id in a new LiveData. The mode
 * that the lookup table maps to 1, which is the first PaceMode constant, gets the distance label.
 * Any other mode, or null, gets the duration label.
 */
package app.zenronor;

import androidx.lifecycle.MutableLiveData;

import com.ixravik.ergdata.R;

public final class DistanceLabelMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        PaceMode paceMode = (PaceMode) input;
        return (paceMode == null ? -1 : ZenroNorViewModel.WhenMappings.$SwitchMap$app$zenronor$PaceMode[paceMode.ordinal()]) == 1
                ? new MutableLiveData<>(Integer.valueOf(R.string.lake_race_workout_details_distance))
                : new MutableLiveData<>(Integer.valueOf(R.string.lake_race_workout_details_duration));
    }
}
