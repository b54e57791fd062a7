package com.ixravik.featureworkout.workout.interval.fixed.fragments;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.WorkoutError;

import soldeto.WorkoutErrorView;

/**
 * Shows a workout error (a WorkoutError event of the fixed-interval view model or of its options view
 * model) through the screen's navigator. Moved out of the merged app.observers.MainScreenObserver
 * (kind 3) and app.observers.SetupObserver (kind 2), which held the same case.
 */
public final class FixedIntervalErrorObserver implements Observer<WorkoutError> {
    public final Object target;

    public FixedIntervalErrorObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(WorkoutError property) {
                WorkoutFixedIntervalFragment this$03 = (WorkoutFixedIntervalFragment) target;
                WorkoutError error = property;
                int zeroValue = WorkoutFixedIntervalFragment.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                WorkoutErrorView navigator = this$03.getNavigator();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "it");
                navigator.showWorkoutError(error);
                return;
    }
}
