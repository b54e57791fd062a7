package com.ixravik.featureworkout.workout.interval.fixed.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.navbar.NoOpAction
import app.handlers.WorkoutClickListener
import app.clicklisteners2.ConnectionHelpClickListener
import app.clicklisteners2.DataScreenClickListener
import app.clicklisteners2.MultiActionClickListener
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
import databinding.FragmentFixedIntervalBinding
import branodor.DaggerAppComponent
import workout.fixedinterval.MinutesPickerHandler
import workout.fixedinterval.ResetIntervalAction
import workout.fixedinterval.SecondsPickerHandler
import qualetec.WorkoutFixedIntervalViewModel
import app.focusscroll.FocusScrollBinder
import intervalform.IntervalFormFragment
import workout.create.IntervalInputViewModel
import workout.interval.IntervalSnapshot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import livedata.observeEvent
import seldelio.TimePacePickerNavigator
import app.observers.CalibrationObserver
import app.observers.MainScreenObserver
import app.observers.SetupObserver
import app.observers.ViewModelEventObserver
import app.observers.ViewModelStateObserver
import app.observers.WorkoutObserver
import app.gardalio.ObserverSwitch
import app.data.ScreenController
import heartratezone.SingleWorkoutViewModel
import app.di3.ViewModelFactory

internal class WorkoutFixedIntervalFragment :
    IntervalFormFragment<FragmentFixedIntervalBinding>() {
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigator: TimePacePickerNavigator

    lateinit var screenController: ScreenController

    override val layoutId: Int = R.layout.fragment_fixed_interval

    private val origin: WorkoutOrigin by lazy {
        // A missing argument passes null to getOrigin.
        WorkoutOrigin.getOrigin(arguments?.getString("WORKOUT_ORIGIN"))
    }

    private val backPressHelper = FocusScrollBinder()

    val viewModel: WorkoutFixedIntervalViewModel by viewModels { viewModelFactory }
    override val formState: IntervalInputViewModel get() = viewModel
    val optionsViewModel: SingleWorkoutViewModel by viewModels { viewModelFactory }

    /**
     * Null when the "fixed_workout" argument is absent or the adapter yields nothing, so there is
     * no state to restore.
     */
    private val fixedWorkoutState: IntervalSnapshot? by lazy {
        WorkoutIntervalStateAdapter
            .fromJson(arguments?.getString("fixed_workout"))
            ?.let(::IntervalSnapshot)
    }

    private val favoriteWorkout: Workout? by lazy {
        // Null when "fixed_workout_fav" is absent; that null is what the FAVORITES branch sets.
        WorkoutAdapter.fromJson(arguments?.getString("fixed_workout_fav"))
    }

    override fun openRestPicker() {
        navigator.openTimePacePicker(
            requestKey = "rest_picker",
            settings = viewModel.getPickerSettingsRequestKey(getString(R.string.workout_create_interval_picker_rest_type_label)),
        )
    }

    override fun openTimePicker() {
        val label = getString(R.string.workout_create_interval_picker_time_type_label)
        val time = viewModel.getWorkoutTime()
        navigator.openTimePacePicker(
            requestKey = "time_picker",
            settings = TimePickerDialogModel(
                title = label + " (mm:ss)",
                firstDialModel = TimePickerEntry(
                    start = ZERO_VALUE,
                    end = 59,
                    increment = 1,
                    hint = time.mediumTimeUnit,
                    valueFormat = TimePickerValueFormat.DOUBLE,
                ),
                secondDialModel = TimePickerEntry(
                    start = ZERO_VALUE,
                    end = 59,
                    increment = 1,
                    hint = time.smallTimeUnit,
                    valueFormat = TimePickerValueFormat.DOUBLE,
                ),
            ),
        )
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs on every activity creation, so a parsed snapshot is reapplied over the view model's
        // current state each time.
        fixedWorkoutState?.let { viewModel.restoreState(it) }
    }

    fun startWorkoutIfReady() {
        // Without device state nothing is saved or started; the result is still reported as
        // success to the start-result observer.
        if (viewModel.deviceState.value == null) {
            viewModel._startWorkoutResult.setValue(Resource.Success(Unit))
        } else if (viewModel.isDistanceValid() && optionsViewModel.isInputValid()) {
            val options = optionsViewModel.getWorkoutOptions()
            val workout = viewModel.createWorkout(options)

            // The start event fires before the save is requested, so starting does not wait on the
            // save result.
            viewModel.startWorkoutEvent.setValue(Unit)
            viewModel.saveWorkoutUseCase.save(viewModel.viewModelScope, workout) { result ->
                if (result is Resource.Success && workout.origin == WorkoutOrigin.DEFAULT) {
                    result.data?.let { newWorkout ->
                        viewModel.mainScope.launch {
                            viewModel.favoriteUseCase.set(newWorkout)
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the application does not implement the provider or returns
        // another component type.
        val mainComponent =
            (requireActivity().application as WorkoutFixedIntervalComponentProvider)
                .provideComponent(this) as DaggerAppComponent.FixedIntervalComponentImpl
        viewModelFactory = mainComponent.viewModelFactoryProvider.get()
        navigator = mainComponent.navigatorProvider.get()
        screenController =
            DaggerAppComponent.ScreenControllerFactory.provide(mainComponent.appComponent)
    }

    override fun onDestroyView() {
        backPressHelper.detach()
        // Restores pan mode, undoing adjustResizeForPortrait from onViewCreated.
        setAdjustPan()
        super.onDestroyView()
    }

    override fun onDetach() {
        (requireActivity().application as WorkoutFixedIntervalComponentProvider).releaseComponent()
        super.onDetach()
    }

    override fun onStop() {
        // Options are read before super.onStop; the favourite fetch then runs on the view model's
        // main scope.
        val options = optionsViewModel.getWorkoutOptions()
        viewModel.mainScope.launch {
            viewModel.fetchFavorite(options)
        }
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.also {
            it.vm = viewModel
            it.backButton?.setOnClickListener(DataScreenClickListener(4, this))
            it.connectedLayout.connectedButton.setOnClickListener(WorkoutClickListener(3, this))
            it.connectedLayout.menuBookmark.setOnClickListener(MultiActionClickListener(5, this))
            it.connectedLayout.sessionLogAppBar.setNavigationOnClickListener(
                ConnectionHelpClickListener(
                    4,
                    this
                )
            )
            it.includeForm.also { form ->
                setChangeListeners(form)
                bindFormValues(form)
                setClickListeners(form)
                bindFieldStates(form)
                applyInputFilters(form, viewModel.getMaxDistance())
            }
        }

        // The "rest_picker" and "time_picker" keys below must match the request keys used by
        // openRestPicker and openTimePicker, or picked values are never received.
        registerForConfirmationCallback(
            R.id.workoutFixedIntervalFragment,
            resultKey = "workout_is_connected_key",
            onPositive = ResetIntervalAction(this),
            onNegative = NoOpAction,
        )
        registerForValueCallback(R.id.workoutFixedIntervalFragment, "rest_picker", MinutesPickerHandler(this))
        registerForValueCallback(R.id.workoutFixedIntervalFragment, "time_picker", SecondsPickerHandler(this))

        viewModel.startWorkoutResultLive.observe(viewLifecycleOwner, ObserverSwitch(5, this))
        viewModel.workoutState.observeEvent(viewLifecycleOwner, MainScreenObserver(3, this))
        optionsViewModel.timeText.observeEvent(viewLifecycleOwner, SetupObserver(2, this))
        viewModel.inputObserver.observeEvent(viewLifecycleOwner, WorkoutObserver(6, this))
        viewModel.typeTrigger.observeEvent(viewLifecycleOwner, CalibrationObserver(4, this))
        viewModel.hintText.observeEvent(viewLifecycleOwner, ViewModelEventObserver(6, this))
        viewModel.deviceState.observe(viewLifecycleOwner, ViewModelStateObserver(5, this))

        // The favourite is set before collection starts. Collection runs in viewModelScope, so it
        // ends when the view model is cleared, not when the view is destroyed.
        if (origin == WorkoutOrigin.FAVORITES) {
            viewModel.favoriteUseCase.set(favoriteWorkout)
            viewModel.favoriteUseCase.favorite
                .onEach { favorite -> viewModel.applyFavorite(favorite) }
                .launchIn(viewModel.viewModelScope)
        }

        // A root that is not a ViewGroup is passed as null.
        backPressHelper.attach(binding.root as? ViewGroup, binding.backButton)

        adjustResizeForPortrait()
    }
}
