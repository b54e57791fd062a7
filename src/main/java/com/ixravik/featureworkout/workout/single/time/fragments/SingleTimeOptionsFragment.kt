/*
 * Shows the options screen of the single time-goal flow and shares the graph-scoped
 * SingleWorkoutViewModel with SingleTimeFragment. On attach it takes the view-model factory and
 * navigator from the component built for its parent fragment.
 */
package com.ixravik.featureworkout.workout.single.time.fragments

import android.content.Context
import androidx.fragment.app.createViewModelLazy
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.workout.single.time.di.WorkoutSingleTimeComponentProvider
import androidx.navigation.fragment.findNavController as requireNavController
import seldelio.TimePacePickerNavigator as TimePickerNavigator
import heartratezone.SingleWorkoutViewModel
import workout.options.BundledWorkoutOptionsFragment

class SingleTimeOptionsFragment : BundledWorkoutOptionsFragment() {

    override val containerId: Int = R.id.singleTimeFragment
    lateinit var rootNavigator: TimePickerNavigator
    /**
     * Returns the navigator, so it is only usable after onAttach has set rootNavigator.
     */
    override val optionsViewModel get() = rootNavigator

    private val navBackStackEntry by lazy {
        this.requireNavController().getBackStackEntry(R.id.nav_graph_single_time)
    }
    /**
     * Resolved lazily, after onAttach has set viewModelFactory, so the injected factory takes
     * precedence.
     */
    override val workoutViewModel: SingleWorkoutViewModel by createViewModelLazy(
        SingleWorkoutViewModel::class,
        { navBackStackEntry.viewModelStore },
        factoryProducer = { viewModelFactory ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)

        ((requireActivity().application as WorkoutSingleTimeComponentProvider).component(requireParentFragment())
            ).apply {
            this@SingleTimeOptionsFragment.viewModelFactory = viewModelFactoryProvider.get()
            rootNavigator = navigatorProvider.get()
        }
    }

}
