/*
 * Calls LakeView.createCircleBitmap on every invoke, with nearestParticipantRadiusOf(view) as the
 * radius and the view's botPaint.
 */
package app.lake3;

import com.ixravik.featurelake.views.LakeView;

public final class LakeViewPointProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final LakeView view;

    public LakeViewPointProvider(LakeView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final Object invoke() {
        return LakeView.createCircleBitmap(view,
                LakeView.nearestParticipantRadiusOf(view), view.botPaint);
    }
}
