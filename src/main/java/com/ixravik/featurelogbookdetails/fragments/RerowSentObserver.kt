package com.ixravik.featurelogbookdetails.fragments

import androidx.lifecycle.Observer
import com.ixravik.domain.models.wrappers.Resource

/**
 * The rerow result once its workout is on the PM (RedoWorkoutHandler's success on the view model's
 * deleteResourceLiveData): the main screen's workout tab opens (openWorkoutScreen with isModalStack).
 * Case 2 of the first commit's app.observers.ViewModelStateObserver (left out) did this after taking
 * the setup overlay away; this screen puts no overlay up.
 */
class RerowSentObserver(val fragment: WorkoutLogDetailsFragment) : Observer<Resource<Unit>> {
    override fun onChanged(value: Resource<Unit>) {
        if (value is Resource.Success) {
            fragment.navigator.mainNavigator.openWorkoutScreen(true, false, false)
        }
    }
}
