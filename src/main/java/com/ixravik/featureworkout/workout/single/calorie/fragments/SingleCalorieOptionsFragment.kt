/*
 * Options screen for the single calorie workout. Because its view model is scoped to the same nav
 * graph, it shares that SingleWorkoutViewModel with the editor. The time picker result target is
 * the injected navigator.
 */
package com.ixravik.featureworkout.workout.single.calorie.fragments

import android.content.Context
import androidx.annotation.IdRes
import androidx.navigation.navGraphViewModels
import navigation.FragmentNavigator as CalorieNavigator
import com.ixravik.ergdata.R
import app.workout.screen.WorkoutCellFactory as WorkoutSingleCaloriesComponentProvider
import javax.inject.Inject
import timepicker.TimePickerResultListener
import heartratezone.SingleWorkoutViewModel
import workout.options.BundledWorkoutOptionsFragment

class SingleCalorieOptionsFragment : BundledWorkoutOptionsFragment() {
    @IdRes
    override val containerId = R.id.singleCalorieFragment

    /**
     * Delegates to rootNavigator, so it is valid only after onAttach.
     */
    override val optionsViewModel: TimePickerResultListener
        get() = rootNavigator

    override val workoutViewModel: SingleWorkoutViewModel by navGraphViewModels(R.id.nav_graph_single_calorie) {
        viewModelFactory
    }

    @Inject
    lateinit var rootNavigator: CalorieNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val dependencyGraph = requireActivity().application as WorkoutSingleCaloriesComponentProvider
        // requireParentFragment throws IllegalStateException unless this fragment is hosted as a
        // child fragment.
        val fragment = dependencyGraph.createCell(requireParentFragment())
        fragment.inject(this)
    }
}
