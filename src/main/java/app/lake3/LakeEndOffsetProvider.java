/*
 * Zero-argument Kotlin function that, on each invoke, returns whatever LakeView.createCircleBitmap
 * builds for the captured view, using the view's participant radius and its participantPaint.
 */
package app.lake3;

import com.ixravik.featurelake.views.LakeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LakeEndOffsetProvider extends Lambda implements Function0 {
    public final LakeView lakeView;

    public LakeEndOffsetProvider(LakeView lakeView) {
        super(0);
        this.lakeView = lakeView;
    }

    @Override
    public final Object invoke() {
        LakeView lakeView = this.lakeView;
        return LakeView.createCircleBitmap(lakeView, LakeView.participantRadiusOf(lakeView), this.lakeView.participantPaint);
    }
}
