/*
 * Hosts the fixed-interval workout form. It restores an interval snapshot and an optional favorite
 * workout from its arguments, binds the form to WorkoutFixedIntervalViewModel, and opens rest and
 * time pickers whose results return through value callbacks keyed "rest_picker" and "time_picker".
 * Starting validates the distance and the SingleWorkoutViewModel options, builds a Workout, and
 * launches startWorkout; results go to StartWorkoutResultHandler and, for favorites, to the
 * favorite use case. Dependencies come in onAttach from a component the application provides and
 * are released in onDetach. Every onStop saves the current form as the favorite workout.
 */
package com.ixravik.featureworkout.workout.interval.fixed.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.navbar.NoOpAction
import com.ixravik.core.extensions.adjustResizeForPortrait
import com.ixravik.core.extensions.registerForConfirmationCallback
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
import com.ixravik.featureworkout.workout.interval.fixed.di.WorkoutFixedIntervalComponentProvider
import app.ui.binding.JalmeLinBinding3 as FragmentFixedIntervalBinding
import app.di5.AppComponent as DaggerAppComponent
import workout.fixedinterval.MinutesPickerHandler
import workout.fixedinterval.ResetIntervalAction
import workout.fixedinterval.SecondsPickerHandler
import qualetec.StartWorkoutResultHandler
import qualetec.WorkoutFixedIntervalViewModel
import app.focusscroll.FocusScrollBinder
import app.ui.base.FormBindingFragment as IntervalFormFragment
import workout.create.IntervalInputViewModel
import workout.interval.IntervalSnapshot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.observeEvent
import seldelio.TimePacePickerNavigator
import app.data.ScreenController
import heartratezone.SingleWorkoutViewModel
import app.di3.ViewModelFactory
import com.ixravik.domain.models.Value

internal class WorkoutFixedIntervalFragment :
    IntervalFormFragment<FragmentFixedIntervalBinding>() {
    /**
     * Assigned in onAttach; both viewModels delegates read it lazily, so neither view model may be
     * touched before attach.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: TimePacePickerNavigator

    /**
     * Assigned in onAttach by casting the component's activity, so the host activity must be a
     * ScreenController.
     */
    lateinit var workoutSetupOverlayVisibilityManager: ScreenController

    override val layoutId: Int = R.layout.fragment_fixed_interval

    /**
     * Read once from the "WORKOUT_ORIGIN" argument; missing arguments pass null to getOrigin. Only
     * a FAVORITES result changes behaviour, in startWorkoutIfReady and onViewCreated.
     */
    val origin: WorkoutOrigin? by lazy {
        WorkoutOrigin.getOrigin(arguments?.getString("WORKOUT_ORIGIN"))
    }

    private val backPressHelper = FocusScrollBinder()

    /**
     * Both view models are scoped to this fragment and built through viewModelFactory on first
     * access.
     */
    val viewModel: WorkoutFixedIntervalViewModel by viewModels { viewModelFactory }
    override fun getFormState(): IntervalInputViewModel = viewModel
    val optionsViewModel: SingleWorkoutViewModel by viewModels { viewModelFactory }

    /**
     * Parsed once from the "fixed_workout" JSON; when the parse yields null there is no snapshot
     * and the form keeps the view model's own values.
     */
    private val fixedWorkoutState: IntervalSnapshot? by lazy {
        WorkoutIntervalStateAdapter
            .fromJson(arguments?.getString("fixed_workout"))
            ?.let(::IntervalSnapshot)
    }

    /**
     * Read from "fixed_workout_fav" and used only when the origin is FAVORITES.
     */
    private val favoriteWorkout: Workout? by lazy {
        WorkoutAdapter.fromJson(arguments?.getString("fixed_workout_fav"))
    }

    // The base's two picker hooks (the variable-interval screen's names): rest, then time.
    override fun observeState() = openRestPicker()
    override fun setupViews() = openTimePicker()

    /**
     * The choice comes back through the "rest_picker" callback registered in onViewCreated and is
     * handled by MinutesPickerHandler.
     */
    fun openRestPicker() {
        navigator.openTimePacePicker(
            "rest_picker",
            viewModel.createTimePickerModel(getString(R.string.workout_create_interval_picker_rest_type_label)),
        )
    }

    fun openTimePicker() {
        val label = getString(R.string.workout_create_interval_picker_time_type_label)
        val time = viewModel.parseIntervalTime()
        // The current interval seeds the wheels: mediumTimeUnit goes to minutes and smallTimeUnit
        // to seconds. Each wheel runs 0..59 in steps of 1, so the picker spans 00:00 to 59:59.
        navigator.openTimePacePicker(
            "time_picker",
            TimePickerDialogModel(
                label = label + " (mm:ss)",
                minutesEntry = TimePickerEntry(
                    minValue = ZERO_VALUE,
                    maxValue = 59,
                    step = 1,
                    currentValue = time.mediumTimeUnit,
                    valueFormat = TimePickerValueFormat.DOUBLE,
                ),
                secondsEntry = TimePickerEntry(
                    minValue = ZERO_VALUE,
                    maxValue = 59,
                    step = 1,
                    currentValue = time.smallTimeUnit,
                    valueFormat = TimePickerValueFormat.DOUBLE,
                ),
            ),
        )
    }

    companion object {
        /**
         * Lower bound shared by both time wheels.
         */
        const val ZERO_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs again each time onActivityCreated fires, so the snapshot from the arguments is
        // pushed into the view model each time.
        fixedWorkoutState?.let { viewModel.populateFields(it) }
    }

    /**
     * Has three outcomes. With no device state, success is posted directly and no workout is
     * built. With a device and both checks passing, a workout is built and sent. Otherwise nothing
     * starts. Because && short-circuits, the options are not validated when the distance check
     * fails.
     */
    fun startWorkoutIfReady() {
        if (viewModel.deviceState.value == null) {
            viewModel.startWorkoutResult.setValue(Resource.Success(Unit))
        } else if (viewModel.isDistanceValid() && optionsViewModel.validateInputs()) {
            // Read before createWorkout because the built workout is made from these options.
            val options = optionsViewModel.getWorkoutOptions()
            val workout = viewModel.createWorkout(options)

            viewModel.typeTrigger.setValue(Unit) // Inferred from callers: the start event is the view model's typeTrigger (its typeHint event puts up the loading overlay)
            // Launched in viewModelScope, so the request survives view teardown but not the view
            // model.
            viewModel.startWorkout.launch(viewModel.viewModelScope, workout) { result ->
                // The sent workout is handed on (the view model's workout, whose event opens the live screens).
                StartWorkoutResultHandler(viewModel, workout).invoke(result)
                if (result is Resource.Success<*> && origin == WorkoutOrigin.FAVORITES) { // Inferred from callers: a Workout has no origin (the screen's is meant) and WorkoutOrigin has no DEFAULT (its first value is taken)
                    (result.data as Workout?)?.let { newWorkout ->
                        viewModel.mainScope.launch {
                            viewModel.favoriteUseCase.updateCurrentWorkout(newWorkout)
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is requested for this fragment and cast to the concrete implementation,
        // whose providers supply the factory and navigator.
        val mainComponent =
            (requireActivity().application as WorkoutFixedIntervalComponentProvider)
                .provideComponent(this) as DaggerAppComponent.FixedIntervalComponentImpl
        viewModelFactory = mainComponent.viewModelFactoryProvider.get()
        navigator = mainComponent.navigatorProvider.get()
        workoutSetupOverlayVisibilityManager =
            mainComponent.activityComponent.activity as ScreenController
    }

    override fun onDestroyView() {
        // Undoes onViewCreated's setup: the FocusScrollBinder is detached and pan mode restored
        // before the view goes away.
        backPressHelper.detach()
        setAdjustPan()
        super.onDestroyView()
    }

    override fun onDetach() {
        (requireActivity().application as WorkoutFixedIntervalComponentProvider).releaseComponent()
        super.onDetach()
    }

    override fun onStop() {
        // Options are read synchronously, but the favorite is built and saved in mainScope, so the
        // save is not bound to this fragment's lifecycle.
        val options = optionsViewModel.getWorkoutOptions()
        viewModel.mainScope.launch {
            viewModel.favoriteUseCase.updateFavoriteWorkout(viewModel.createWorkout(options)) // Inferred from callers: as app.base.UpdateFavoriteWorkoutJob does for the single screens
        }
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.also {
            it.setViewModel(viewModel)
            // The submit button and the goal's action button use the same start listener.
            it.submitButton.setOnClickListener(FixedIntervalStartClickListener(this))
            it.intervalGoal.button.setOnClickListener(FixedIntervalFavoriteClickListener(this))
            it.intervalGoal.actionButton.setOnClickListener(FixedIntervalStartClickListener(this))
            it.intervalGoal.toolbar.setNavigationOnClickListener(
                FixedIntervalCloseClickListener(
                    this
                )
            )
            it.toolbarButtons.also { form ->
                setChangeListeners(form)
                bindFormValues(form)
                setClickListeners(form)
                bindFieldStates(form)
                // The view model's maximum distance is passed to the form's input filters.
                applyInputFilters(form, viewModel.getMaxDistance())
            }
        }

        // Handles the "workout_is_connected_key" confirmation: positive runs ResetIntervalAction,
        // negative does nothing.
        registerForConfirmationCallback(
            R.id.workoutFixedIntervalFragment,
            key = "workout_is_connected_key",
            onPositive = ResetIntervalAction(this),
            onNegative = NoOpAction.INSTANCE,
        )
        // These keys must match the ones passed to navigator.openTimePacePicker in the two picker
        // methods.
        registerForValueCallback(R.id.workoutFixedIntervalFragment, "rest_picker", MinutesPickerHandler(this))
        registerForValueCallback(R.id.workoutFixedIntervalFragment, "time_picker", SecondsPickerHandler(this))

        // All observers are bound to viewLifecycleOwner and stop at onDestroyView. Errors from
        // both view models share one observer type.
        viewModel.workoutState.observe(viewLifecycleOwner, FixedIntervalFavoriteObserver(this))
        viewModel.errors.observeEvent(viewLifecycleOwner, FixedIntervalErrorObserver(this))
        optionsViewModel.errorEventLive.observeEvent(viewLifecycleOwner, FixedIntervalErrorObserver(this))
        viewModel.typeHint.observeEvent(viewLifecycleOwner, FixedIntervalOverlayHideObserver(this))
        viewModel.workoutResource.observeEvent(viewLifecycleOwner, FixedIntervalOpenWorkoutObserver(this))
        viewModel.startWorkoutResultLive.observeEvent(viewLifecycleOwner, FixedIntervalOverlayShowObserver(this))
        viewModel.deviceState.observe(viewLifecycleOwner, FixedIntervalDeviceObserver(this))

        // For favorites, the stored workout becomes current. Its name is copied into _textValue
        // only while that is null, so text already entered is not overwritten.
        if (origin == WorkoutOrigin.FAVORITES) {
            viewModel.favoriteUseCase.updateCurrentWorkout(favoriteWorkout)
            viewModel.favoriteUseCase.workoutState // Inferred from callers: the name copy of app.base.FavoriteWorkoutNameLoader
                .onEach { favorite -> (favorite.second?.nameValue as? Value.Data)?.let { if (viewModel._textValue.value == null) viewModel._textValue.value = it.data } }
                .launchIn(viewModel.viewModelScope)
        }

        // The safe cast passes null when the root is not a ViewGroup.
        backPressHelper.attach(binding.root as? ViewGroup, binding.submitButton)

        adjustResizeForPortrait()
    }
}
