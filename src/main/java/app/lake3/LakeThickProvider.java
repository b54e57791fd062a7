/*
 * Returns the mini-map's lake thickness in pixels times 1.5, read on each invoke; for example 20
 * px gives 30.
 */
package app.lake3;

import android.content.Context;


import com.ixravik.featurelake.views.LakeMiniMapView;

public final class LakeThickProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LakeMiniMapView miniMapView;
    public final Context context;

    public LakeThickProvider(Context context, LakeMiniMapView miniMapView) {
        super(0);
        this.miniMapView = miniMapView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return LakeDimensions
                .dpToPx(this.miniMapView.getLakeThickness(), this.context) * 1.5F;
    }
}
