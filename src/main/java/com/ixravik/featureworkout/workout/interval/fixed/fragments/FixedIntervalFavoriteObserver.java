/*
 * Each favourite-state pair is read only for its first element, a Boolean, which drives the header
 * widget's visibility, the favourite icon and the choice between the added and removed
 * accessibility messages.
 */
package com.ixravik.featureworkout.workout.interval.fixed.fragments;

import androidx.lifecycle.Observer;

import com.ixravik.ergdata.R;

import app.ui.binding.ToolbarHeaderWidgetBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fixed-interval setup screen's favourite state (the view model's workoutState pair): shows the
 * favourite header and icon. Moved out of the merged app.gardalio.ObserverSwitch (index 5).
 */
public final class FixedIntervalFavoriteObserver implements Observer<Pair> {
    private final Object context;

    public FixedIntervalFavoriteObserver(final Object obj) {
        this.context = obj;
    }

    @Override
    public final void onChanged(final Pair arg) {
                // Unboxing the pair's first element inside the handler throws if it is null or not
                // a Boolean.
                handleFavoriteResult((Pair)arg);
    }

    private void
    handleFavoriteResult(Pair pair) {
        WorkoutFixedIntervalFragment fragment = (WorkoutFixedIntervalFragment)this.context;
        int unit = fragment.ZERO_VALUE;
        // Throws if the observer was built with a null owner; an owner that is not a
        // WorkoutFixedIntervalFragment already fails at the cast above.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        //~~~~ start body ~~~~//
        boolean booleanValue = ((Boolean)pair.getFirst()).booleanValue();

        fragment.getBinding().intervalGoal.setVisible(booleanValue);

        ToolbarHeaderWidgetBinding toolbarHeaderWidgetBinding = fragment.getBinding().intervalGoal;
        // The same flag picks the message: true gives the added text, false the removed one.
        String accessibilityFeedback = fragment.getString(
            booleanValue 
            ? R.string.accessibility_feedback_favorite_workout_added
            : R.string.accessibility_feedback_favorite_workout_removed
        );
        Intrinsics.checkNotNullExpressionValue(
            accessibilityFeedback, "getString(accessibilityFeedbackResId)"
        );
        toolbarHeaderWidgetBinding.getClass();

        if (Intrinsics.areEqual(null, Boolean.TRUE)) {
            toolbarHeaderWidgetBinding.button.announceForAccessibility(accessibilityFeedback);
        }
        // 8 and 0 are View.GONE and View.VISIBLE, so the icon of a workout that is not a favourite
        // also gives up its layout space.
        fragment.getBinding().intervalGoal.favoriteIcon.setVisibility(
            !booleanValue ? 8 : 0
        );
    }
}
