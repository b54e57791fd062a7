package app.lake3;

import android.content.Context;
import android.util.TypedValue;

/**
 * The lake views' dp-to-pixel helper (decompiled as the R8-merged static {@code LakeDimensions.dpToPx(dp, context)},
 * which matches no library member).
 */
public final class LakeDimensions {
    private LakeDimensions() {
    }

    // Inferred from callers: J(dp, context) turns a size in dp into pixels for the context's display
    // (margins such as J(20, ctx) and stroke widths are passed in dp).
    public static float dpToPx(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
