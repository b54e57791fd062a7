/*
 * Drops a finished ValueAnimator from its helper's values map when the animator ends, using the
 * helper's animation job to decide. The start, repeat and cancel callbacks only reject a null
 * animator.
 */
package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorRemovalListener implements Animator.AnimatorListener {
    public final PacerLineAnimationHelper helper;
    public final ValueAnimator valueAnimator;

    /**
     * Holds the helper whose values map is edited and the animator to remove from it, both fixed
     * at construction.
     */
    public AnimatorRemovalListener(PacerLineAnimationHelper pacerLineAnimationHelper, ValueAnimator valueAnimator) {
        this.helper = pacerLineAnimationHelper;
        this.valueAnimator = valueAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        PacerLineAnimationHelper pacerLineAnimationHelper = this.helper;
        Intrinsics.checkNotNullExpressionValue(this.valueAnimator, "this");
        ValueAnimator valueAnimator = this.valueAnimator;
        Job animationJob = pacerLineAnimationHelper.animationJob;
        // A null job counts as not cancelled, so the animator is removed both when no job exists
        // and when the job is still running. Only a cancelled job leaves the entry in the map.
        boolean cancelled = false;
        if (animationJob != null && animationJob.isCancelled()) {
            cancelled = true;
        }
        // A finished animator is only forgotten while its job is still active
        if (!cancelled) {
            pacerLineAnimationHelper.getValues().remove(valueAnimator);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
