package com.ixravik.featurelogbookdetails.fragments

import androidx.lifecycle.Observer

/**
 * Row again without a PM connected: connectWorkout() sets the view model's selectedWorkoutLiveData
 * (a Unit) right before rerowWorkout, and the main screen's workout tab opens (openWorkoutScreen with
 * isModalStack), as case 2 of the first commit's app.observers.ViewModelStateObserver (left out) did.
 * Case 2 first showed the setup overlay; it is left out, as with no PM the rerow fails and nothing would take it away.
 */
class RerowSentObserver(val fragment: WorkoutLogDetailsFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        fragment.navigator.mainNavigator.openWorkoutScreen(true, false, false)
    }
}
