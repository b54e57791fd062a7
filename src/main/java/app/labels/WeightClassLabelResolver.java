/*
 * Turns a weight class into display text taken from the string resources of the stored Context.
 */
package app.labels;

import android.content.Context;

import com.ixravik.domain.models.WeightClassLabelProvider;
import com.ixravik.domain.models.workout.enums.WeightClass;
import com.ixravik.ergdata.R;

import kotlin.jvm.internal.Intrinsics;

public final class WeightClassLabelResolver implements WeightClassLabelProvider {
    public final Context appContext;

    public WeightClassLabelResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        this.appContext = context;
    }

    @Override
    public final String getLabel(WeightClass weightClass) {
        Intrinsics.checkNotNullParameter(weightClass, "weightClass");
        // Heavy and Light each map to their own string, and every other WeightClass value returns
        // null, so callers must handle a missing label. A null weightClass is rejected before the
        // switch.
        switch (weightClass) {
            case Heavy:
                return this.appContext.getString(R.string.workout_log_detail_weight_class_heavy);
            case Light:
                return this.appContext.getString(R.string.workout_log_detail_weight_class_light);
            default:
                return null;
        }
    }
}
