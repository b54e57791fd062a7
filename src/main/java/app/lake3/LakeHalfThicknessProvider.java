/*
 * Returns half the mini-map's lake thickness in pixels, read on each invoke; for example 20 px
 * gives 10, boxed as the Function0 result.
 */
package app.lake3;

import android.content.Context;


import com.ixravik.featurelake.views.LakeMiniMapView;

public final class LakeHalfThicknessProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LakeMiniMapView miniMapView;
    public final Context context;

    public LakeHalfThicknessProvider(Context context, LakeMiniMapView miniMapView) {
        super(0);
        this.miniMapView = miniMapView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return LakeDimensions
                .dpToPx(this.miniMapView.getLakeThickness(), this.context) / 2;
    }
}
