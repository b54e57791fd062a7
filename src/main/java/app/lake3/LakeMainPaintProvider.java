/*
 * Zero-argument Kotlin function that builds a new anti-aliased stroke Paint on every invoke,
 * colored from R.color.lake_color and as wide as the view's lake thickness converted from dp to
 * pixels with the captured Context.
 */
package app.lake3;

import android.content.Context;
import android.graphics.Paint;


import com.ixravik.ergdata.R;
import com.ixravik.featurelake.views.LakeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LakeMainPaintProvider extends Lambda implements Function0 {
    public final Context context;
    public final LakeView lakeView;

    public LakeMainPaintProvider(Context context, LakeView lakeView) {
        super(0);
        this.context = context;
        this.lakeView = lakeView;
    }

    @Override
    public final Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        Context context = this.context;
        LakeView lakeView = this.lakeView;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getColor(R.color.lake_color));
        paint.setStrokeWidth(LakeDimensions.dpToPx(lakeView.getLakeThickness(), context));
        return paint;
    }
}
