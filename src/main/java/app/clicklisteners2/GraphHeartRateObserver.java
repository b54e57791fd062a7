package app.clicklisteners2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import androidx.lifecycle.Observer;
import com.ixravik.domain.models.workout.enums.HeartRateZone;
import com.ixravik.ergdata.R;
import app.alderex.AldeRexGraphFragment;
import app.databinding5.GraphsBinding;
import app.util3.AppUtils;
import workout.table.GraphScreenViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * The graph screen's heart-rate icon, tinted with the colour of the heart rate's zone. The default
 * case of MultiCaseObserver (the merged class, left out with the screens it also serves), moved
 * unchanged into a class of its own.
 */
public final class GraphHeartRateObserver implements Observer<Object> {
    /** The merged class's case number (kept for the callers; this class has only the one case). */
    public final int caseIndex;
    public final Object target;

    public GraphHeartRateObserver(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseIndex) {
            default:
                AldeRexGraphFragment aldeRexGraphFragment = (AldeRexGraphFragment) this.target;
                Integer num2 = (Integer) obj;
                int i12 = AldeRexGraphFragment.placeholderIndex;
                Intrinsics.checkNotNullParameter(aldeRexGraphFragment, "this$0");
                // This fails fast if the heart rate is null.
                Intrinsics.checkNotNullExpressionValue(num2, "heartRate");
                int intValue = num2.intValue();
                GraphScreenViewModel graphViewModel = aldeRexGraphFragment.getGraphViewModel();
                graphViewModel.getClass();
                // The ranges depend on the maximum heart rate. Indices 0 to 3 are read below, so
                // at least four ranges are needed.
                List zoneRanges = AppUtils.zoneRangesFor(HeartRateZone.Companion, graphViewModel.maxHeartRate.getValue());
                // Suppose the upper bounds were 100, 120, 140 and 160. Then 130 gives zone 3, and
                // 160 gives zone 5, because each comparison is strict.
                double heartRate = intValue;
                // picks the first zone whose bound lies above the heart rate
                int colorRes = heartRate < ((Number) ((Pair) zoneRanges.get(0)).getSecond()).doubleValue() ? R.color.colorSolidHrZone1
                        : heartRate < ((Number) ((Pair) zoneRanges.get(1)).getSecond()).doubleValue() ? R.color.colorSolidHrZone2
                        : heartRate < ((Number) ((Pair) zoneRanges.get(2)).getSecond()).doubleValue() ? R.color.colorSolidHrZone3
                        : heartRate < ((Number) ((Pair) zoneRanges.get(3)).getSecond()).doubleValue() ? R.color.colorSolidHrZone4
                        : R.color.colorSolidHrZone5;
                Resources resources = aldeRexGraphFragment.getResources();
                ThreadLocal<TypedValue> typedValueCache = null; // R8 read of a private cache of ResourcesCompat, unused
                int color = resources.getColor(colorRes, null);
                Drawable drawable = ((GraphsBinding) aldeRexGraphFragment.getBinding()).iconView.getDrawable();
                // If the icon has no drawable, no tint is applied.
                if (drawable == null) {
                    return;
                }
                drawable.setTint(color);
                ((GraphsBinding) aldeRexGraphFragment.getBinding()).iconView.setImageDrawable(drawable);
                return;
        }
    }
}
