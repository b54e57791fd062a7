package com.ixravik.featuresettings.workout.fragments;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import navigation2.SettingsNavigator;

/**
 * Case 1 of the merged click listener telverix.WorkoutCellClickListener, moved into a class of its
 * own so that SettingsWorkoutFragment does not wait on the other cases of that file: the toolbar's
 * navigation click goes back through the fragment's navigator. kind is kept as the merged
 * listener's index; the constructor takes the owner first, as the merged one is called.
 */
public final class SettingsWorkoutBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SettingsWorkoutBackClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
                    SettingsWorkoutFragment fragment = (SettingsWorkoutFragment) owner;
                    int initTrigger = SettingsWorkoutFragment.initTrigger;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SettingsNavigator settingsNavigator = fragment.workoutSettings;
                    // This follows the same unassigned-navigator rule as kind 0, using
                    // workoutSettings instead.
                    if (settingsNavigator != null) {
                        settingsNavigator.navigateBack();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
    }
}
