/*
 * Zero-argument Kotlin function returning the view's lake thickness, converted from dp to pixels
 * with the captured Context, then halved and multiplied by 1.5.
 */
package app.lake3;

import android.content.Context;


import com.ixravik.featurelake.views.LakeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LakeThicknessHalfAndOneHalfProvider extends Lambda implements Function0 {
    public final Context context;
    public final LakeView lakeView;

    public LakeThicknessHalfAndOneHalfProvider(Context context, LakeView lakeView) {
        super(0);
        this.lakeView = lakeView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Example: a thickness of 8 px gives 4, then 6.0, and the float is boxed on return.
        return LakeDimensions.dpToPx(this.lakeView.getLakeThickness(), this.context) / 2 * 1.5f;
    }
}
