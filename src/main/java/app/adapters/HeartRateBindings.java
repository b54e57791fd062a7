/*
 * Static binding helpers that colour workout cells by how far a live value sits from its target,
 * and that label the target heart-rate zone. The two background methods parse the cell's main
 * value as an integer and compare it with a target: a heart-rate zone range in one, a stroke-rate
 * value in the other. Each picks one of five drawables (far below, below, on, above or far above),
 * and the boolean flag swaps in a small variant. Any missing or unparsable input leaves the view
 * as it was. The gradient helper sets or clears a vertical orange shader on a text view's paint.
 */
package app.adapters;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixravik.ergdata.R;

import app.workout.config.WorkoutCell;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import app.util3.AppUtils;

import kotlin.Pair;

public final class HeartRateBindings {
    public static final void applyHeartRateZoneBackground(LinearLayout linearLayout, WorkoutCell workoutCell, boolean z) {
        Intrinsics.checkNotNullParameter(linearLayout, "view");
        Object parsed;
        try {
            if (workoutCell != null) {
                String mainValue = workoutCell.mainValue;
                if (mainValue != null) {
                    parsed = Integer.parseInt(mainValue);
                } else {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
        } catch (Throwable e) {
            // A main value that does not parse as an int, such as an empty or decimal string, is
            // caught here and stored as a Kotlin Result failure. The next line turns that failure
            // into null, so no background is set.
            parsed = ResultKt.createFailure(e);
        }
        Integer num = (Integer) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        if (num != null) {
            // A target zone and a max user heart rate are both needed to compute the range;
            // without either, the background is left unchanged.
            if ((workoutCell != null ? workoutCell.targetHeartRateZone : null) != null) {
                Integer maxUserHeartRate = workoutCell.maxUserHeartRate;
                if (maxUserHeartRate != null) {
                    Pair range = AppUtils.zoneRange(workoutCell.targetHeartRateZone, maxUserHeartRate);
                    // The range comes back as a pair of numbers, and these int casts drop any
                    // fraction from the bounds.
                    int lowerBound = (int) ((Number) range.getFirst()).doubleValue();
                    int upperBound = (int) ((Number) range.getSecond()).doubleValue();
                    // Checks run far-first, so the larger gaps win. With a range of 120 to 140,
                    // 108 is 12 below and gets below-max, 115 gets below, 152 is 12 above and gets
                    // above-max, 145 gets above, and 130 gets on-target. The flag z selects the
                    // small variant of each.
                    linearLayout.setBackgroundResource(lowerBound - num.intValue() >= 10 ? z ? R.drawable.target_below_max_background_small : R.drawable.target_below_max_background : num.intValue() < lowerBound ? z ? R.drawable.target_below_background_small : R.drawable.target_below_background : num.intValue() - upperBound >= 10 ? z ? R.drawable.target_above_max_background_small : R.drawable.target_above_max_background : num.intValue() > upperBound ? z ? R.drawable.target_above_background_small : R.drawable.target_above_background : z ? R.drawable.target_on_background_small : R.drawable.target_on_background);
                }
            }
        }
    }

    public static final void applyHeartRateZoneText(TextView textView, WorkoutCell workoutCell, boolean z) {
        Intrinsics.checkNotNullParameter(textView, "view");
        // Without a target zone the text keeps whatever it showed before. Otherwise the zone
        // number is formatted into the title string, and z picks the short title.
        if ((workoutCell == null ? null : workoutCell.targetHeartRateZone) != null) {
            String valueOf = String.valueOf(workoutCell.targetHeartRateZone.getZoneNumber());
            int resource = z ? R.string.workout_screen_target_heart_rate_zone_short_title : R.string.workout_screen_target_heart_rate_zone_title;
            textView.setText(textView.getResources().getString(resource, valueOf));
        }
    }

    public static final void applyTargetRangeBackground(FrameLayout frameLayout, WorkoutCell workoutCell, boolean z) {
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Object parsedValue;
        try {
            if (workoutCell != null) {
                String mainValue = workoutCell.mainValue;
                if (mainValue != null) {
                    parsedValue = Integer.parseInt(mainValue);
                } else {
                    parsedValue = null;
                }
            } else {
                parsedValue = null;
            }
        } catch (Throwable e) {
            parsedValue = ResultKt.createFailure(e);
        }
        Integer num2 = (Integer) (parsedValue instanceof kotlin.Result.Failure ? null : parsedValue);
        Object parsedTarget;
        try {
            if (workoutCell != null) {
                String targetStrokeRateValue = workoutCell.targetStrokeRateValue;
                if (targetStrokeRateValue != null) {
                    parsedTarget = Integer.parseInt(targetStrokeRateValue);
                } else {
                    parsedTarget = null;
                }
            } else {
                parsedTarget = null;
            }
        } catch (Throwable e) {
            parsedTarget = ResultKt.createFailure(e);
        }
        Integer num3 = (Integer) (parsedTarget instanceof kotlin.Result.Failure ? null : parsedTarget);
        // Both the main value and the target stroke rate must parse, otherwise the background
        // stays unchanged.
        if (num3 != null && num2 != null) {
            // The tolerance is 4 when isBike is TRUE and 2 otherwise, which includes an isBike of
            // null.
            int i = (workoutCell == null ? false : Intrinsics.areEqual(workoutCell.isBike, Boolean.TRUE)) ? 4 : 2;
            // Gaps are checked far-first in both directions. For a non-bike target of 24, a value
            // of 20 is 4 below and gets below-max, 22 is 2 below and gets below, 23 is within
            // tolerance and gets on-target, and 28 gets above-max.
            frameLayout.setBackgroundResource(num3.intValue() - num2.intValue() >= i * 2 ? z ? R.drawable.target_below_max_background_small : R.drawable.target_below_max_background : num3.intValue() - num2.intValue() >= i ? z ? R.drawable.target_below_background_small : R.drawable.target_below_background : num2.intValue() - num3.intValue() >= i * 2 ? z ? R.drawable.target_above_max_background_small : R.drawable.target_above_max_background : num2.intValue() - num3.intValue() >= i ? z ? R.drawable.target_above_background_small : R.drawable.target_above_background : z ? R.drawable.target_on_background_small : R.drawable.target_on_background);
        }
    }

    public static final void applyGradientShader(AppCompatTextView appCompatTextView, boolean z) {
        LinearGradient linearGradient;
        Intrinsics.checkNotNullParameter(appCompatTextView, "view");
        if (z) {
            int color = appCompatTextView.getResources().getColor(R.color.orangeLight);
            int color2 = appCompatTextView.getResources().getColor(R.color.orangeDark);
            // The height is read at call time, so the gradient runs from the top edge to the
            // bottom as measured then. Passing false sets a null shader, which removes any
            // gradient set earlier.
            float height = (float) appCompatTextView.getHeight();
            linearGradient = new LinearGradient(0.0f, 0.0f, 0.0f, height, new int[]{color, color2}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        } else {
            linearGradient = null;
        }
        appCompatTextView.getPaint().setShader(linearGradient);
    }
}
