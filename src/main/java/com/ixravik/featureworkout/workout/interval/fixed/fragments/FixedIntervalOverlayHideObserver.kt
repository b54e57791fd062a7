package com.ixravik.featureworkout.workout.interval.fixed.fragments

import androidx.lifecycle.Observer

/**
 * Hides the fixed-interval setup screen's loading overlay once the start is requested (the view
 * model's typeHint event). Moved out of the merged app.observers.WorkoutObserver (kind 6).
 */
class FixedIntervalOverlayHideObserver(val target: Any) : Observer<Any?> {
  override fun onChanged(value: Any?) {
        val t = target as WorkoutFixedIntervalFragment
        t.workoutSetupOverlayVisibilityManager.hideScreen()
  }
}
