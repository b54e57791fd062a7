/*
 * Supplies the options sub-screen for the variable-interval form, reusing the generic options
 * fragment with its own navigator, container and view model. The view model is requested from the
 * parent fragment's store, so it is the same ConnectedDeviceViewModel the parent validates on
 * save. Dependencies come from the component chosen for the parent, so they match what the parent
 * received.
 */
package com.ixravik.featureworkout.workout.interval.variable.fragments

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels

import com.ixravik.domain.adapters.WorkoutIntervalStateAdapter
import com.ixravik.ergdata.R
import ui.coordinator.NavigationDelegate as WorkoutVariableIntervalComponentProvider

import app.di5.AppComponent as DaggerAppComponent
import app.workout.navigation.WorkoutNavigator
import app.workout.navigation.WorkoutNavigatorImpl
import workout.options.WorkoutOptionsFragment
import timepicker.TimePickerResultListener as OptionsNavigator
import app.workout.ConnectedDeviceViewModel

class WorkoutVariableIntervalOptionsFragment : WorkoutOptionsFragment() {

    /**
     * Set in onAttach; optionsViewModel reads it, so any access before attach throws.
     */
    lateinit var rootNavigator: WorkoutNavigator

    override val optionsViewModel: OptionsNavigator
        get() = rootNavigator

    override val containerId: Int = R.id.workoutVariableIntervalFragment

    /**
     * The owner is the parent fragment, so requireParentFragment throws when this fragment is not
     * nested in one.
     */
    override val workoutViewModel: ConnectedDeviceViewModel by viewModels(ownerProducer = { requireParentFragment() }) {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial options are taken from the parent fragment's variable workout
        WorkoutIntervalStateAdapter.fromJson(requireParentFragment().arguments?.getString("variable_workout"))?.options?.let {
            // Applied only when the parent's arguments carry options, after the base setup in
            // super.onViewCreated.
            workoutViewModel.applyOptions(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as WorkoutVariableIntervalComponentProvider)
            .selectCreateType(requireParentFragment()) as DaggerAppComponent.CoordinatorComponent
        viewModelFactory = component.viewModelFactoryProvider.get()
        rootNavigator = WorkoutNavigatorImpl(component.fragment, component.mainNavigatorProvider.get())
    }
}
