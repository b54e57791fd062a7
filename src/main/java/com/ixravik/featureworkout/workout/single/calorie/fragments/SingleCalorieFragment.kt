package com.ixravik.featureworkout.workout.single.calorie.fragments

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.navigation.navGraphViewModels
import app.calorie.CalorieEditorActionFalseListener
import app.calorie.CalorieEditorActionListener
import app.calorie.CalorieFocusFalseListener
import app.calorie.CalorieFocusListener
import caloriesnavigation.CalorieNavigator
import app.workout.favorite.SingleCalorieWorkoutViewModel
import app.clicklisteners.FormClickListener
import app.clicklisteners.NavigationClickListener
import com.ixravik.domain.adapters.WorkoutAdapter
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.workout.single.calorie.di.WorkoutSingleCaloriesComponentProvider
import app.ui.binding.JalmeLinBinding4
import fragmentextensions.clearBinding
import javax.inject.Inject
import heartratezone.SingleWorkoutViewModel
import app.binding3.BaseWorkoutFragment
import app.ralrevex.RalreVexNavigator

class SingleCalorieFragment :
    BaseWorkoutFragment<JalmeLinBinding4>() {
    @get:LayoutRes
    override val layoutId = R.layout.fragment_single_calorie

    @get:IdRes
    override val contentLayoutId = R.id.singleCalorieFragment

    /**
     * Read once, on first access.
     */
    override val workoutOrigin: WorkoutOrigin by
        lazy { WorkoutOrigin.getOrigin(arguments?.getString("WORKOUT_ORIGIN")) }

    /**
     * Parsed from the arguments on every read and never cached.
     */
    override val workout: Workout
        get() = WorkoutAdapter.fromJson(arguments?.getString("bundled_workout"))

    override val toolbarButton: Button
        get() = binding.actionButton

    /**
     * Scoped to nav_graph_single_calorie, so fragments in that graph share one instance while the
     * graph stays on the back stack.
     */
    override val workoutViewModel: SingleCalorieWorkoutViewModel by navGraphViewModels(R.id.nav_graph_single_calorie) {
        viewModelFactory
    }

    /**
     * This is the same SingleWorkoutViewModel instance that SingleCalorieOptionsFragment receives,
     * because both are scoped to this graph.
     */
    override val optionsViewModel: SingleWorkoutViewModel by navGraphViewModels(R.id.nav_graph_single_calorie) {
        viewModelFactory
    }

    override val workoutActions: RalreVexNavigator
        get() = navigator

    @Inject
    lateinit var navigator: CalorieNavigator

    /**
     * Resets the shared component on every stop. The next onAttach builds a fresh one through
     * createCell.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity().application as WorkoutSingleCaloriesComponentProvider).reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding must not be read after this point.
        clearBinding()
    }

    override fun setConnectedState(connected: Boolean) {
        binding.toolbarBinding.setVisible(connected)
        val toolbarBinding = binding.toolbarBinding
        val accessibilityFeedback = getString(
            if (connected)
                R.string.accessibility_feedback_favorite_workout_added
            else
                R.string.accessibility_feedback_favorite_workout_removed,
        )
        // A null flag counts as disabled.
        if (toolbarBinding.accessibilityFeedbackEnabled == true) {
            toolbarBinding.button.announceForAccessibility(accessibilityFeedback)
        }
        binding.labelBinding.favoriteIcon.visibility = if (connected) View.VISIBLE else View.GONE
    }

    override fun showWorkout(workout: Workout) {
        workoutViewModel.startWorkout(workout)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The inputs are bound to the view model before super.onViewCreated runs, so they are
        // already in place when the base setup starts.
        binding.roundGoalUnitsBinding.run {
            setTextLiveData(workoutViewModel.calorieInput)
            setStatus(workoutViewModel.calorieErrorState)
            // Caps entry at three characters, so the largest value is 999.
            input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        }

        binding.roundSplitUnitsBinding.run {
            labelData = workoutViewModel.splitInput
            summaryData = workoutViewModel.splitErrorState
            inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        }

        binding.labelBinding.setVisible(workoutViewModel.isLabelVisible)

        super.onViewCreated(view, savedInstanceState)

        binding.toolbarBinding.icon.setOnClickListener(NavigationClickListener(1, this))
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(FormClickListener(3, this))
        binding.roundGoalUnitsBinding.input.onFocusChangeListener = CalorieFocusListener(this)
        binding.roundGoalUnitsBinding.input.setOnEditorActionListener(CalorieEditorActionListener(this))
        binding.roundSplitUnitsBinding.inputField.onFocusChangeListener = CalorieFocusFalseListener(this)
        binding.roundSplitUnitsBinding.inputField.setOnEditorActionListener(CalorieEditorActionFalseListener(this))
    }

    /**
     * Injection happens here, right after super.onAttach, so navigator and viewModelFactory are
     * set before any view model delegate or click listener first reads them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val dependencyGraph = requireActivity().application as WorkoutSingleCaloriesComponentProvider
        val fragment = dependencyGraph.createCell(this)
        fragment.inject(this)
    }
}
