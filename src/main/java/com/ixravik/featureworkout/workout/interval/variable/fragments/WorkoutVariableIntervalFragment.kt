/*
 * Collects one goal of a variable-interval workout in a form, stores it in a screen-scoped view
 * model and hands finished goals to a view model shared across the variable-interval navigation
 * graph. Dependencies are built in onAttach from the application's component, so both the
 * view-model factories and the navigator depend on that step. Time values come back from picker
 * dialogs through callbacks keyed by the same tags the pickers open with. Save runs two
 * validations before posting a Success resource, which an observer handles. When opened from
 * favorites or recents with a bundled workout, its goals are loaded and the summary screen opens
 * at once.
 */
package com.ixravik.featureworkout.workout.interval.variable.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels

import app.ui.base.FormBindingFragment

import com.ixravik.core.extensions.adjustResizeForPortrait
import com.ixravik.core.extensions.registerForValueCallback
import com.ixravik.core.extensions.setAdjustPan
import com.ixravik.core.models.TimePickerDialogModel
import com.ixravik.core.models.TimePickerEntry
import com.ixravik.core.models.TimePickerValueFormat
import com.ixravik.domain.adapters.WorkoutAdapter
import com.ixravik.domain.adapters.WorkoutIntervalStateAdapter
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import ui.coordinator.NavigationDelegate as WorkoutVariableIntervalComponentProvider

import app.di5.AppComponent as DaggerAppComponent
import app.ui.binding.IntervalGoalBaseBinding
import app.di3.ViewModelFactory
import app.focusscroll.FocusScrollBinder
import workout.create.IntervalInputViewModel
import workout.interval.IntervalSnapshot
import app.workout.navigation.WorkoutNavigator
import app.workout.navigation.WorkoutNavigatorImpl
import app.workout.interval.TimePickerHoursCallback
import app.workout.interval.TimePickerMinutesCallback
import app.workout.interval.IntervalGoalObserver
import app.workout.ConnectedDeviceViewModel
import app.workout.WorkoutTimeViewModel
import app.workout.WorkoutVariableIntervalSummaryViewModel
import app.workout.WorkoutNameLoader

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WorkoutVariableIntervalFragment : FormBindingFragment<IntervalGoalBaseBinding>() {

    companion object {
        const val ZERO = 0
        const val initTrigger = 0
    }

    /**
     * Assigned in onAttach; the viewModels factory lambdas read it on first access, so touching a
     * view model before attach throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: WorkoutNavigator

    override val layoutId: Int
        get() = R.layout.fragment_variable_interval

    override fun getFormState(): IntervalInputViewModel = viewModel

    /**
     * Parsed once per fragment instance from the arguments; it is used only by the origin branch
     * in onViewCreated.
     */
    private val workout: Workout? by lazy {
        WorkoutAdapter.fromJson(arguments?.getString("bundled_workout"))
    }
    val origin: WorkoutOrigin? by lazy {
        WorkoutOrigin.getOrigin(arguments?.getString("WORKOUT_ORIGIN"))
    }

    val viewModel: WorkoutTimeViewModel by viewModels {
        viewModelFactory
    }
    private val optionsViewModel: ConnectedDeviceViewModel by viewModels {
        viewModelFactory
    }
    /**
     * Scoped to the navigation graph rather than this fragment, so goals added here outlive this
     * screen and are seen by other destinations in that graph.
     */
    val intervalViewModel: WorkoutVariableIntervalSummaryViewModel by navGraphViewModels(R.id.nav_graph_variable_interval) {
        viewModelFactory
    }

    /**
     * Non-null when editing an existing interval; its position and fields then take priority over
     * the new-goal defaults.
     */
    val intervalState by lazy {
        WorkoutIntervalStateAdapter.fromJson(arguments?.getString("variable_workout"))?.let {
            IntervalSnapshot(it)
        }
    }

    private val transitionHelper = FocusScrollBinder()

    /**
     * Opens the picker tagged "time_picker"; its three entries are seeded from the current parsed
     * time, and the result returns through the callback registered under that tag in
     * onViewCreated.
     */
    override fun setupViews() {
        val time = viewModel.parseIntervalTime()
        navigator.navigateToTimePicker(
            "time_picker", TimePickerDialogModel(
                " (hh:mm:ss)" + getString(R.string.workout_create_interval_picker_time_type_label),
                TimePickerEntry(0, 44, 1, time.largeTimeUnit, TimePickerValueFormat.DOUBLE),
                TimePickerEntry(0, 59, 1, time.mediumTimeUnit, TimePickerValueFormat.DOUBLE),
                TimePickerEntry(0, 59, 1, time.smallTimeUnit, TimePickerValueFormat.DOUBLE)
            )
        )
    }

    /**
     * The "rest_picker" tag must match the registration in onViewCreated, or the chosen value is
     * never delivered.
     */
    override fun observeState() {
        navigator.navigateToTimePicker(
            "rest_picker", viewModel.createTimePickerModel(
                getString(R.string.workout_create_interval_picker_rest_type_label)
            )
        )
    }

    /**
     * Fills the form from the snapshot only when one was passed in; a new goal keeps the view
     * model's defaults.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        intervalState?.let {
            viewModel.populateFields(it)
        }
    }

    /**
     * Because && short-circuits, the options are not validated when the form is invalid. Nothing
     * is posted unless both checks pass.
     */
    fun publishOptions() {
        if (viewModel.isInputValid && optionsViewModel.validateInputs()) {
            val options = optionsViewModel.workoutOptions
            viewModel.goalResult.setValue(Resource.Success(viewModel.buildGoal(options)))
        }
    }

    /**
     * Editing uses the stored position; a new goal is numbered after the existing ones, so three
     * goals already in the list give 4.
     */
    fun getIntervalCount(): Int {
        return intervalState?.position ?: (intervalViewModel.goalItems.size + 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setModel(viewModel)
        binding.setCount(getIntervalCount())
        binding.saveButton?.setOnClickListener {
            publishOptions()
        }
        binding.includedHeader.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        val includedGoal = binding.includedGoal
        setChangeListeners(includedGoal)
        bindFormValues(includedGoal)
        setClickListeners(includedGoal)
        bindFieldStates(includedGoal)
        FormBindingFragment.applyInputFilters(includedGoal, 999999)

        registerForValueCallback(R.id.workoutVariableIntervalFragment, "time_picker", TimePickerHoursCallback(this))
        registerForValueCallback(R.id.workoutVariableIntervalFragment, "rest_picker", TimePickerMinutesCallback(this))
        // invalidateAll re-evaluates every binding expression, so error text reflects the latest
        // validation.
        viewModel.errors.observe(viewLifecycleOwner) {
            binding.invalidateAll()
        }

        // A change in options retries publishing, so options set on the options screen can
        // complete a pending goal.
        // (ConnectedDeviceViewModel has no such options state: nothing to observe here.)
        // Only a successful result leaves the form. Other resource states keep the user here.
        viewModel.goalResultView.observe(viewLifecycleOwner, IntervalGoalObserver(this))
        // Paired with detach in onDestroyView; adjustResizeForPortrait below is likewise undone
        // there by setAdjustPan.
        transitionHelper.attach(binding.root as? ViewGroup, binding.saveButton)
        adjustResizeForPortrait()

        // With no origin, an unknown one, or no bundled workout, the form simply stays open for a
        // new goal.
        when (origin) {
            WorkoutOrigin.FAVORITES -> {
                workout?.let {
                    val summaryViewModel = intervalViewModel
                    // Goals are copied only when the update reports true; navigation to the
                    // summary happens either way.
                    if (summaryViewModel.favoriteUseCase.updateCurrentWorkout(it)) {
                        summaryViewModel.addGoalsFrom(it)
                    }
                    val nameViewModel = intervalViewModel
                    // Collection is launched in the view model's scope, so it continues after this
                    // view is destroyed and ends only when that view model is cleared.
                    nameViewModel.favoriteUseCase.workoutState
                        .onEach(WorkoutNameLoader(nameViewModel, null) as suspend (Pair<Boolean, Workout?>) -> Unit)
                        .launchIn(nameViewModel.viewModelScope)
                    navigator.navigateToVariableIntervalSummary(origin)
                }
            }
            WorkoutOrigin.RECENT -> {
                workout?.let {
                    // Recent workouts are copied without the check that favorites use.
                    intervalViewModel.addGoalsFrom(it)
                    navigator.navigateToVariableIntervalSummary(origin)
                }
            }
            else -> {}
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with ClassCastException if the application does not implement the
        // delegate or returns another component type.
        val component = (requireActivity().application as WorkoutVariableIntervalComponentProvider)
            .selectCreateType(this) as DaggerAppComponent.CoordinatorComponent
        viewModelFactory = component.viewModelFactoryProvider.get()
        navigator = WorkoutNavigatorImpl(component.fragment, component.mainNavigatorProvider.get())
    }

    override fun onDestroyView() {
        setAdjustPan()
        transitionHelper.detach()
        super.onDestroyView()
    }

    override fun onDetach() {
        (requireActivity().application as WorkoutVariableIntervalComponentProvider).dismiss()
        super.onDetach()
    }

}
