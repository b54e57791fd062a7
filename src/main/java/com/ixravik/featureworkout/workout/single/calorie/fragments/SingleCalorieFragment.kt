/*
 * Shows the editor for a single calorie workout. The workout comes from JSON and its origin from a
 * string, both read from the fragment arguments. Both view models are scoped to the
 * nav_graph_single_calorie graph, so other fragments in that graph that ask for the same class get
 * the same instance. Injection happens in onAttach, so the navigator and the view-model factory
 * are ready before any view model is first read. onViewCreated wires the inputs before calling
 * super and attaches the listeners after it, and onStop resets the application-level cell
 * provider.
 */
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
import navigation.FragmentNavigator as CalorieNavigator
import app.workout.favorite.SingleCalorieWorkoutViewModel
import app.calorie.CalorieNavigateUpClickListener
import app.workout.favorite.CalorieFavoriteToggleClickListener
import com.ixravik.domain.adapters.WorkoutAdapter
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.ergdata.R
import app.workout.screen.WorkoutCellFactory as WorkoutSingleCaloriesComponentProvider
import app.ui.binding.JalmeLinBinding4
import app.ui.binding.ToolbarHeaderWidgetBinding
import javax.inject.Inject
import heartratezone.SingleWorkoutViewModel
import app.binding3.BaseWorkoutFragment
import app.ralrevex.SingleWorkoutNavigator

class SingleCalorieFragment :
    BaseWorkoutFragment<JalmeLinBinding4>() {
    @get:LayoutRes
    override val layoutId = R.layout.fragment_single_calorie

    @IdRes
    override fun getContentLayoutId() = R.id.singleCalorieFragment

    /**
     * Parsed once, on first access, then cached; without arguments, getOrigin receives null.
     */
    private val origin: WorkoutOrigin? by
        lazy { WorkoutOrigin.getOrigin(arguments?.getString("WORKOUT_ORIGIN")) }

    override fun getWorkoutOrigin(): WorkoutOrigin? = origin

    /**
     * Unlike origin, this parses the JSON again on every call and returns a new result each time.
     */
    override fun getWorkout(): Workout?
        = WorkoutAdapter.fromJson(arguments?.getString("bundled_workout"))

    override val toolbarButton: Button
        get() = binding.actionButton

    /**
     * The JvmName is needed because the property's default getter, getWorkoutViewModel(), would
     * clash on the JVM with the override of the same name below.
     */
    @get:JvmName("calorieViewModel")
    private val workoutViewModel: SingleCalorieWorkoutViewModel by navGraphViewModels(R.id.nav_graph_single_calorie) {
        viewModelFactory
    }

    override fun getWorkoutViewModel(): SingleCalorieWorkoutViewModel = workoutViewModel

    /**
     * Renamed for the same reason: the default getter would clash with getOptionsViewModel().
     */
    @get:JvmName("singleWorkoutViewModel")
    private val optionsViewModel: SingleWorkoutViewModel by navGraphViewModels(R.id.nav_graph_single_calorie) {
        viewModelFactory
    }

    override fun getOptionsViewModel(): SingleWorkoutViewModel = optionsViewModel

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException, because navigator
     * is lateinit.
     */
    override fun getWorkoutActions(): SingleWorkoutNavigator = navigator

    @Inject
    lateinit var navigator: CalorieNavigator

    override fun onStop() {
        super.onStop()
        (requireActivity().application as WorkoutSingleCaloriesComponentProvider).reset()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    /**
     * One flag drives the toolbar's visibility and enabled state and the favourite icon. For
     * example, false hides the toolbar, uses GONE so the icon takes no layout space, and picks the
     * "removed" announcement.
     */
    override fun setConnectedState(connected: Boolean) {
        binding.toolbarBinding.setVisible(connected)
        val toolbarBinding = binding.toolbarBinding
        val accessibilityFeedback = getString(
            if (connected)
                R.string.accessibility_feedback_favorite_workout_added
            else
                R.string.accessibility_feedback_favorite_workout_removed,
        )
        // The comparison is written as == true because the flag is a nullable Boolean; null is
        // treated as false.
        if (toolbarBinding.accessibilityFeedbackEnabled == true) {
            toolbarBinding.button.announceForAccessibility(accessibilityFeedback)
        }
        // The favourite icon (its tap adds or removes the favourite) shows the state: checked when a favourite.
        binding.toolbarBinding.setEnabled(connected)
        binding.labelBinding.favoriteIcon.visibility = if (connected) View.VISIBLE else View.GONE
    }

    override fun showWorkout(workout: Workout?) {
        workoutViewModel.startWorkout(workout)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Bound before super.onViewCreated, so the base class's own setup finds the inputs already
        // connected to the view model.
        binding.roundGoalUnitsBinding.run {
            setTextLiveData(workoutViewModel.calorieInput)
            setStatus(workoutViewModel.calorieError)
            // LengthFilter(3) caps the field at three characters, so "999" fits and a fourth
            // keystroke is dropped.
            input.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        }

        binding.roundSplitUnitsBinding.run {
            setLabelData(workoutViewModel.splitInput)
            setSummaryData(workoutViewModel.splitError)
            inputField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
        }

        binding.labelBinding.setTextLiveData(workoutViewModel.favoriteName) // Inferred from callers: this include is the favourite-name field, as in the distance/time screens

        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached only after super.onViewCreated returns.
        binding.toolbarBinding.icon.setOnClickListener(CalorieFavoriteToggleClickListener(this))
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(CalorieNavigateUpClickListener(this))
        binding.roundGoalUnitsBinding.input.onFocusChangeListener = CalorieFocusListener(this)
        binding.roundGoalUnitsBinding.input.setOnEditorActionListener(CalorieEditorActionListener(this))
        binding.roundSplitUnitsBinding.inputField.onFocusChangeListener = CalorieFocusFalseListener(this)
        binding.roundSplitUnitsBinding.inputField.setOnEditorActionListener(CalorieEditorActionFalseListener(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val dependencyGraph = requireActivity().application as WorkoutSingleCaloriesComponentProvider
        val fragment = dependencyGraph.createCell(this)
        fragment.inject(this)
    }

    companion object {
        // Inferred from callers: the listeners read ZERO only as an unused local, like SingleTimeFragment.DEFAULT_VALUE.
        const val ZERO = 0
    }
}

// Inferred from callers: no binding has this flag; unset (null) counts as disabled, as in SingleTimeFragment.
private val ToolbarHeaderWidgetBinding.accessibilityFeedbackEnabled: Boolean?
    get() = null
