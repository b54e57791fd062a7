package com.ixravik.featureworkout.workout.interval.fixed.fragments

import androidx.lifecycle.Observer

/**
 * Covers the fixed-interval setup screen with the activity's loading overlay (hideScreen) once the
 * start is requested (the view model's typeHint event); FixedIntervalOpenWorkoutObserver takes it
 * away when the workout screens open. Moved out of the merged app.observers.WorkoutObserver (kind 6).
 */
class FixedIntervalOverlayHideObserver(val target: Any) : Observer<Any?> {
  override fun onChanged(value: Any?) {
        val t = target as WorkoutFixedIntervalFragment
        t.workoutSetupOverlayVisibilityManager.hideScreen()
  }
}
