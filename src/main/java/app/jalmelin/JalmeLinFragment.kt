/*
 * Shows five workout-type cards and hands each card its own click listener, which receives this
 * fragment. The navigator is set in onAttach, which runs before onViewCreated, so the listeners
 * can rely on it being set.
 */
package app.jalmelin

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.ui.binding.CreateWorkoutBaseBinding as JalmeLinBinding
import com.ixravik.ergdata.R
import ui.workers.FragmentComponentFactory
import workout.navigation.WorkoutNavigator

/**
 * Fragment for creating a new workout
 */
class JalmeLinFragment : BaseFragment<JalmeLinBinding>() {
    override val layoutId = R.layout.fragment_workout_create
    /**
     * Reading this before onAttach has run throws, as it is lateinit.
     */
    lateinit var navigator: WorkoutNavigator

    fun getLayoutResId() = layoutId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the application class to implement FragmentComponentFactory; otherwise
        // attaching this fragment throws ClassCastException.
        navigator =
            (requireActivity().application as FragmentComponentFactory)
                .createFragmentComponent(this).workoutDependencies()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Each card gets a new listener object holding this fragment, so the cards act
        // independently.
        requireBinding().distanceItem.itemCard.setOnClickListener(DistanceCardClickListener(this))
        requireBinding().timeItem.itemCard.setOnClickListener(TimeCardClickListener(this))
        requireBinding().caloriesItem.itemCard.setOnClickListener(CaloriesCardClickListener(this))
        requireBinding().intervalsItem.itemCard.setOnClickListener(
            IntervalsCardClickListener(
                this,
            ),
        )
        requireBinding().variableIntervalsItem.itemCard.setOnClickListener(
            VariableIntervalsCardClickListener(
                this,
            ),
        )
    }

    companion object {
        const val defaultFlag = 0
    }
}
