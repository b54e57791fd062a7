/*
 * Zero-argument Kotlin function that builds a fresh anti-aliased stroke Paint per invoke, colored
 * from R.color.lake_start_stroke_color.
 */
package app.lake3;

import android.content.Context;
import android.graphics.Paint;

import com.ixravik.ergdata.R;
import com.ixravik.featurelake.views.LakeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LakeStartStrokePaintProvider extends Lambda implements Function0 {
    public final Context context;
    public final LakeView lakeView;

    public LakeStartStrokePaintProvider(Context context, LakeView lakeView) {
        super(0);
        this.context = context;
        this.lakeView = lakeView;
    }

    @Override
    public final Object invoke() {
        Paint paint = new Paint(1);
        Context context = this.context;
        LakeView lakeView = this.lakeView;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getColor(R.color.lake_start_stroke_color));
        // Unlike the main lake paint, the width comes straight from
        // LakeView.startStrokeThicknessOf with no dp conversion here, so that value is used as
        // pixels exactly as returned.
        paint.setStrokeWidth(LakeView.startStrokeThicknessOf(lakeView));
        return paint;
    }
}
