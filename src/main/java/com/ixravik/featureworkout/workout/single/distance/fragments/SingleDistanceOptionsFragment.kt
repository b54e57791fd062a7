/*
 * Provides the options screen for a single distance workout. It shares SingleWorkoutViewModel with
 * the distance screen through the navigation graph, and it hands the injected root navigator to
 * the base class as its time picker result listener. The base class reads optionsViewModel,
 * workoutViewModel and containerId as getters, so the injected navigator must be set before they
 * are read.
 */
package com.ixravik.featureworkout.workout.single.distance.fragments

import android.content.Context
import androidx.navigation.navGraphViewModels
import com.ixravik.ergdata.R
import progress.ProgressHost as WorkoutSingleDistanceComponentProvider
import navigation.FragmentNavigator
import javax.inject.Inject
import workout.options.BundledWorkoutOptionsFragment
import timepicker.TimePickerResultListener
import heartratezone.SingleWorkoutViewModel

class SingleDistanceOptionsFragment : BundledWorkoutOptionsFragment() {

    @Inject
    lateinit var rootNavigator: FragmentNavigator

    // Shared with the single distance screen through the navigation graph
    private val singleWorkoutViewModel: SingleWorkoutViewModel by navGraphViewModels(R.id.nav_graph_single_distance) { viewModelFactory }

    override val optionsViewModel: TimePickerResultListener get() = rootNavigator

    override val workoutViewModel: SingleWorkoutViewModel get() = singleWorkoutViewModel

    override val containerId get() = R.id.singleDistanceFragment


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is created for the parent fragment, not for this one.
        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        val component = (requireActivity().application as WorkoutSingleDistanceComponentProvider).createProgressView(requireParentFragment())
        component.inject(this)
    }

}
