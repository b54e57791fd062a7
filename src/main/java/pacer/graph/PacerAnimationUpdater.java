/*
 * Per-frame animation listener that moves a PacerContainerView by linear interpolation between
 * values fixed at construction. Each update reads the animated fraction, computes x and y, passes
 * them to updatePositions, then records previous center values and the last position on the view
 * for the next frame.
 */
package pacer.graph;

import android.animation.ValueAnimator;

import com.ixravik.featureworkoutscreens.views.PacerContainerView;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class PacerAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final float endFromValue;
    public final float endMargin;
    public final float endTarget;
    public final float endToValue;
    public final PacerContainerView pacerView;
    public final float startFromValue;
    public final float startMargin;
    public final float startTarget;
    public final float startToValue;

    public PacerAnimationUpdater(PacerContainerView pacerView, float startMargin, float endMargin, float startFromValue, float endFromValue, float startToValue, float endToValue, float startTarget, float endTarget) {
        this.pacerView = pacerView;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.startFromValue = startFromValue;
        this.endFromValue = endFromValue;
        this.startToValue = startToValue;
        this.endToValue = endToValue;
        this.startTarget = startTarget;
        this.endTarget = endTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PacerContainerView pacerView = this.pacerView;
        float startMargin = this.startMargin;
        float endMargin = this.endMargin;
        float startFromValue = this.startFromValue;
        float endFromValue = this.endFromValue;
        float startToValue = this.startToValue;
        float endToValue = this.endToValue;
        float startTarget = this.startTarget;
        float endTarget = this.endTarget;
        // (an R8 class-init read of PacerContainerView, whose value was unused, stood here)
        Intrinsics.checkNotNullParameter(pacerView, "this$0");
        Intrinsics.checkNotNullParameter(valueAnimator, "animator");
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // These getClass calls only throw NullPointerException when helper is null; their results
        // are unused.
        pacerView.helper.getClass();
        pacerView.helper.getClass();
        pacerView.helper.getClass();
        // x runs from startToValue to endToValue; at fraction 0.25 with 100 and 200 it is 125.
        float x = ((endToValue - startToValue) * animatedFraction) + startToValue;
        pacerView.helper.getClass();
        // y runs from startTarget to endTarget the same way.
        float y = ((endTarget - startTarget) * animatedFraction) + startTarget;
        Logger.log("Pacer fromTarget " + startTarget + " toTarget " + endTarget + " toPacerDistance " + endMargin);
        // updatePositions runs before the previous-center fields are written, so during that call
        // they still hold the last frame's values.
        pacerView.updatePositions(x, y);
        // previousUserCenterX interpolates startMargin to endMargin, and previousTargetCenterX
        // below interpolates startFromValue to endFromValue.
        pacerView.previousUserCenterX = ((endMargin - startMargin) * animatedFraction) + startMargin;
        pacerView.previousTargetCenterX = ((endFromValue - startFromValue) * animatedFraction) + startFromValue;
        pacerView.lastX = x;
        pacerView.lastY = y;
    }
}
