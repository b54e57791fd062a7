/*
 * Zero-argument Kotlin function returning one tenth of the view's lake thickness after dp-to-pixel
 * conversion with the captured Context, recomputed on every invoke.
 */
package app.lake3;

import android.content.Context;


import com.ixravik.featurelake.views.LakeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LakeThicknessTenthProvider extends Lambda implements Function0 {
    public final Context context;
    public final LakeView lakeView;

    public LakeThicknessTenthProvider(Context context, LakeView lakeView) {
        super(0);
        this.lakeView = lakeView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Example: 20 px gives 2.0.
        return LakeDimensions.dpToPx(this.lakeView.getLakeThickness(), this.context) * 0.1f;
    }
}
