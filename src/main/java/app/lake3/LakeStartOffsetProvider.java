/*
 * Zero-argument Kotlin function returning, on each invoke, the result of
 * LakeView.createCircleBitmap for the captured view at its participant radius, drawn with botPaint
 * rather than participantPaint.
 */
package app.lake3;

import com.ixravik.featurelake.views.LakeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LakeStartOffsetProvider extends Lambda implements Function0 {
    public final LakeView lakeView;

    public LakeStartOffsetProvider(LakeView lakeView) {
        super(0);
        this.lakeView = lakeView;
    }

    @Override
    public final Object invoke() {
        LakeView lakeView = this.lakeView;
        return LakeView.createCircleBitmap(lakeView, LakeView.participantRadiusOf(lakeView), this.lakeView.botPaint);
    }
}
