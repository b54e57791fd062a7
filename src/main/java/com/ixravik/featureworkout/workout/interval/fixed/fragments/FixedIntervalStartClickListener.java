package com.ixravik.featureworkout.workout.interval.fixed.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Starts the fixed-interval workout (the screen's start buttons). Moved out of the merged
 * app.clicklisteners2.DataScreenClickListener (kind 4) and MultiActionClickListener (its default
 * kind), which held the same case.
 */
public final class FixedIntervalStartClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public FixedIntervalStartClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
                WorkoutFixedIntervalFragment workoutFixedIntervalFragment = (WorkoutFixedIntervalFragment) this.fragment;
                workoutFixedIntervalFragment.startWorkoutIfReady();
                return;
    }
}
