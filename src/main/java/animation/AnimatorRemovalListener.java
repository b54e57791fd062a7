package animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import app.core.l1_2;

import kr.j_2;

/**
 * Watches one animator and drops it from the helper's runningAnimators when it ends. The other
 * callbacks do nothing.
 */
public final class AnimatorRemovalListener implements Animator.AnimatorListener {
    public final PacerLineAnimationHelper helper;
    public final ValueAnimator valueAnimator;

    public AnimatorRemovalListener(PacerLineAnimationHelper pacerLineAnimationHelper, ValueAnimator valueAnimator) {
        this.helper = pacerLineAnimationHelper;
        this.valueAnimator = valueAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        j_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        j_2.f(animator, "animator");
        PacerLineAnimationHelper pacerLineAnimationHelper = this.helper;
        j_2.e(this.valueAnimator, "this");
        ValueAnimator valueAnimator = this.valueAnimator;
        l1_2 animationJob = pacerLineAnimationHelper.animationJob;
        // A null job counts as not cancelled, so the animator is still removed.
        boolean cancelled = false;
        if (animationJob != null && animationJob.isCancelled()) {
            cancelled = true;
        }
        // A finished animator is only forgotten while its job is still active
        if (!cancelled) {
            pacerLineAnimationHelper.runningAnimators.remove(valueAnimator);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        j_2.f(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        j_2.f(animator, "animator");
    }
}
