package com.ixravik.featureworkout.workout.single.time.fragments

import android.content.Context
import androidx.fragment.app.createViewModelLazy
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.workout.single.time.di.WorkoutSingleTimeComponentProvider
import injection.DaggerAppComponent
import navigation.requireNavController
import navigators.TimePickerNavigator
import heartratezone.SingleWorkoutViewModel
import workout.options.BundledWorkoutOptionsFragment

class SingleTimeOptionsFragment : BundledWorkoutOptionsFragment() {

    override val containerId: Int = R.id.singleTimeFragment
    override lateinit var rootNavigator: TimePickerNavigator

    /**
     * Same graph scope as SingleTimeFragment, so this resolves to the instance it exposes as
     * optionsViewModel.
     */
    private val navBackStackEntry by lazy {
        this.requireNavController().getBackStackEntry(R.id.nav_graph_single_time)
    }
    override val workoutViewModel: SingleWorkoutViewModel by createViewModelLazy(
        SingleWorkoutViewModel::class,
        { navBackStackEntry.viewModelStore },
        { viewModelFactory ?: navBackStackEntry.defaultViewModelProviderFactory }
    )

    /**
     * requireParentFragment throws IllegalStateException unless this fragment is hosted inside a
     * parent fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        ((requireActivity().application as WorkoutSingleTimeComponentProvider).component(requireParentFragment())
            as DaggerAppComponent.WorkoutSingleTimeComponentImpl).apply {
            // Set before workoutViewModel is first read, otherwise the default factory is used.
            this@SingleTimeOptionsFragment.viewModelFactory = viewModelFactoryProvider.get()
            rootNavigator = navigatorProvider.get()
        }
    }

}
