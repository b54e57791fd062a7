package com.ixravik.featureworkout.workout.interval.fixed.fragments;

import androidx.lifecycle.Observer;

import app.data.ScreenController;

import kotlin.Unit;

/**
 * Takes the activity's loading overlay away (showScreen shows the screen under it) on the start
 * result without a connected PM (the view model's startWorkoutResultLive event) and opens the main
 * screen's workout tab, where the device card shows that no PM is connected. Moved out of the
 * merged app.observers.ViewModelEventObserver (case 6).
 */
public final class FixedIntervalOverlayShowObserver implements Observer<Unit> {
    public final Object owner;

    public FixedIntervalOverlayShowObserver(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Unit data) {
                WorkoutFixedIntervalFragment fragment = (WorkoutFixedIntervalFragment) owner;
                Unit unit = data;
                int zeroValue = WorkoutFixedIntervalFragment.ZERO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ScreenController manager = fragment.workoutSetupOverlayVisibilityManager;
                // If the manager is null, throw null raises NullPointerException, so navigation
                // never runs without the overlay step.
                if (manager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("workoutSetupOverlayVisibilityManager");
                    throw null;
                }
                // The overlay is shown before the workout screen is opened.
                manager.showScreen();
                fragment.getNavigator().openWorkoutScreen();
                return;
    }
}
