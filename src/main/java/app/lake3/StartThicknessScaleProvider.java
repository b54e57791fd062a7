/*
 * Zero-argument Kotlin function returning half of getStartThickness() on each invoke, with no dp
 * conversion; a start thickness of 6 gives 3.0.
 */
package app.lake3;

import com.ixravik.featurelake.views.LakeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StartThicknessScaleProvider extends Lambda implements Function0 {
    public final LakeView lakeView;

    public StartThicknessScaleProvider(LakeView lakeView) {
        super(0);
        this.lakeView = lakeView;
    }

    @Override
    public final Object invoke() {
        return this.lakeView.getStartThickness() * 0.5f;
    }
}
