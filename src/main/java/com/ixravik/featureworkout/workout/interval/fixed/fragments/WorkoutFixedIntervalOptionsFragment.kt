/*
 * Options child of the fixed-interval screen. It takes its factory and navigator from the
 * component requested for its parent fragment and shares the parent's SingleWorkoutViewModel. On
 * first creation it applies the options stored in the parent's "fixed_workout" argument.
 */
package com.ixravik.featureworkout.workout.interval.fixed.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixravik.domain.adapters.WorkoutIntervalStateAdapter
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.workout.interval.fixed.di.WorkoutFixedIntervalComponentProvider
import app.di5.AppComponent as DaggerAppComponent
import seldelio.TimePacePickerNavigator
import workout.options.WorkoutOptionsFragment
import timepicker.TimePickerResultListener
import heartratezone.SingleWorkoutViewModel

internal class WorkoutFixedIntervalOptionsFragment : WorkoutOptionsFragment() {
    lateinit var rootNavigator: TimePacePickerNavigator
    /**
     * Keeps the stored options from being reapplied when this same instance builds a new view, so
     * edits made since are kept.
     */
    private var optionsApplied = false

    override val containerId: Int get() = R.id.workoutFixedIntervalFragment
    /**
     * The navigator also serves as the picker result listener.
     */
    override val optionsViewModel: TimePickerResultListener
        get() = rootNavigator

    /**
     * Owned by the parent fragment, so this fragment and its parent share one instance.
     */
    override val workoutViewModel: SingleWorkoutViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    ) { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val mainComponent =
            (requireActivity().application as WorkoutFixedIntervalComponentProvider)
                .provideComponent(requireParentFragment()) as DaggerAppComponent.FixedIntervalComponentImpl
        viewModelFactory = mainComponent.viewModelFactoryProvider.get()
        rootNavigator = mainComponent.navigatorProvider.get()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Applies only on the first view of a fresh instance with no saved state. A null JSON
        // parse or null options applies nothing.
        if (!optionsApplied && savedInstanceState == null) {
            WorkoutIntervalStateAdapter
                .fromJson(requireParentFragment().arguments?.getString("fixed_workout"))
                ?.options
                ?.let(workoutViewModel::applyOptions)
        }
        // Set even when nothing was applied, so later views never retry.
        optionsApplied = true
    }
}
