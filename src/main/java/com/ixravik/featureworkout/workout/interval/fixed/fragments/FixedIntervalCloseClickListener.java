package com.ixravik.featureworkout.workout.interval.fixed.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The fixed-interval setup screen's toolbar navigation: closes the screen (navigates up). Moved out
 * of the merged app.clicklisteners2.ConnectionHelpClickListener (its default kind).
 */
public final class FixedIntervalCloseClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public FixedIntervalCloseClickListener(Fragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
                WorkoutFixedIntervalFragment workoutFixedIntervalFragment = (WorkoutFixedIntervalFragment) this.fragment;
                workoutFixedIntervalFragment.getNavigator().navigateUp();
                return;
    }
}
