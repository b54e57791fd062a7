/*
 * Builds the stroke Paint for the mini-map lake path: anti-aliased, outline only, coloured from a
 * resource, with a width equal to the view's lake thickness after dpToPx.
 */
package app.lake3;

import android.content.Context;
import android.graphics.Paint;


import com.ixravik.featurelake.views.LakeMiniMapView;

public final class LakePathPaintProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final LakeMiniMapView miniMapView;

    public LakePathPaintProvider(Context context, LakeMiniMapView miniMapView) {
        super(0);
        this.context = context;
        this.miniMapView = miniMapView;
    }

    @Override
    public final Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint p = new Paint(1);
        Context ctx = context;
        Paint paint = p;
        LakeBaseView viewVar = miniMapView;
        Paint pathPaint = paint;

        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setColor(ctx.getColor(com.ixravik.ergdata.R.color.lake_minimap_path_color));
        // Read at call time; it is 0 until the view's first onSizeChanged.
        float thickness = viewVar.getLakeThickness();
        
        Context pxContext = ctx;
        pathPaint.setStrokeWidth(LakeDimensions.dpToPx(thickness, pxContext));

        return p;
    }
}
