package com.ixravik.featureworkout.workout.interval.fixed.fragments;

import androidx.lifecycle.Observer;

import com.ixravik.domain.models.workout.Workout;

import seldelio.TimePacePickerNavigator;

/**
 * Opens the sent fixed-interval workout (the view model's workoutResource event) with the screen's
 * origin, and takes the loading overlay away. Moved out of the merged
 * app.observers.CalibrationObserver (kind 4).
 */
public final class FixedIntervalOpenWorkoutObserver implements Observer<Workout> {
    public final Object target;

    public FixedIntervalOpenWorkoutObserver(Object target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Workout property) {
                WorkoutFixedIntervalFragment this$03 = (WorkoutFixedIntervalFragment) target;
                Workout workout = (Workout) property;
                int zeroValue = WorkoutFixedIntervalFragment.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                TimePacePickerNavigator navigator = this$03.getNavigator();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(workout, "it");
                // The workout opens with the fragment's origin as it stands at this moment.
                navigator.openWorkout(workout, this$03.getOrigin());
                // The workout screens are open: the loading overlay the start put up
                // (FixedIntervalOverlayHideObserver) is taken away, or it would grey them and then
                // the setup screen and logbook they go back to.
                this$03.workoutSetupOverlayVisibilityManager.showScreen();
                return;
    }
}
