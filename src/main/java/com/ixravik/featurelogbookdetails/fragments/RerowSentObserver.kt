package com.ixravik.featurelogbookdetails.fragments

import androidx.lifecycle.Observer

/**
 * Row again without a PM connected: connectWorkout() sets the view model's selectedWorkoutLiveData
 * (a Unit) right before rerowWorkout, and the main screen's workout tab opens (openWorkoutScreen with
 * isModalStack), as case 2 of the first commit's app.observers.ViewModelStateObserver (left out) did.
 * Case 2 first called the activity's loading-overlay ScreenController.showScreen (which takes the overlay
 * away); the details put no overlay up, so that step is not needed here.
 */
class RerowSentObserver(val fragment: WorkoutLogDetailsFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        fragment.navigator.mainNavigator.openWorkoutScreen(true, false, false)
    }
}
