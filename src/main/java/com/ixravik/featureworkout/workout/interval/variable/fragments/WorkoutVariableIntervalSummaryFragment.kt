/*
 * Shows the intervals of a variable-interval workout in a reorderable, swipeable list, handles
 * back navigation with an optional confirmation dialog, and on save checks each interval before
 * asking the view model to create and start the workout. The view model is scoped to the nav
 * graph, so other screens in that graph share it. onAttach must run before the view model is first
 * read, because the lazy delegate uses the factory set there. onViewCreated wires the adapter,
 * touch helper, listeners, back callback, confirmation results and observers, and onDestroyView
 * detaches the adapter and touch helper from the list.
 */
package com.ixravik.featureworkout.workout.interval.variable.fragments

import app.workout.interval.SummaryCompleteAction
import app.workout.interval.SummaryReloadAction
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.base.BaseFragment
import app.navbar.NoOpAction.INSTANCE as NoOpAction
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.core.models.SelectionDialogModel
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.domain.models.workout.WorkoutError
import com.ixravik.domain.models.workout.WorkoutGoal
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.ergdata.R
import com.ixravik.featureworkout.workout.interval.variable.di.WorkoutVariableIntervalSummaryComponentProvider
import app.ui.binding.JalmeLinBinding
import app.di3.ViewModelFactory
import helpers.navigateSafe
import app.velretro.InputFieldState as InputState
import app.intervals.DragStartListener
import app.intervals.IntervalListAdapter
import app.intervals.IntervalTouchHelperCallback
import app.intervals.SwipeOpenListener
import kotlinx.coroutines.launch
import livedata.observeEvent
import app.workout.navigation.WorkoutIntervalNavigator
import app.workout.navigation.WorkoutIntervalNavigatorImpl
import app.workout.interval.SummaryErrorObserver as CalibrationObserver
import app.workout.interval.SummaryHideOverlayObserver as DialogObserver
import app.workout.interval.SummaryFavoriteObserver as MainScreenObserver
import app.workout.interval.SummaryNotConnectedObserver as SetupObserver
import app.workout.interval.SummaryEditIntervalObserver as ViewModelEventObserver
import app.workout.interval.SummaryDeleteIntervalObserver as ViewModelStateObserver
import app.workout.interval.SummaryWorkoutStartedObserver as ViewModelUpdateObserver
import app.workout.interval.SummaryFieldErrorObserver as WorkoutObserver
import app.data.ScreenController
import app.workout.WorkoutSavedObserver
import app.workout.WorkoutVariableIntervalSummaryViewModel
import app.workout.updateFavoriteWorkout
import app.workout.replaceInterval
import app.workout.invoke
import domain.workout.copy

/**
 * Suppressed because the callback passed to submitList in onViewCreated calls
 * notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class WorkoutVariableIntervalSummaryFragment : BaseFragment<JalmeLinBinding>(), DragStartListener,
    SwipeOpenListener {

    companion object {
        const val defaultFlag = 0
    }

    override val layoutId: Int = R.layout.fragment_variable_interval_summary

    /**
     * Set in onAttach; if the viewModel delegate is read before that, the lateinit read throws.
     */
    private lateinit var viewModelFactory: ViewModelFactory
    /**
     * handleBackPress casts this to WorkoutIntervalNavigatorImpl in its dialog branch, so any
     * other implementation would throw a ClassCastException there.
     */
    lateinit var navigator: WorkoutIntervalNavigator
    lateinit var appSettings: ScreenController

    /**
     * Created in onViewCreated and detached in onDestroyView; nullable so startDrag and
     * onDestroyView can run without it.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * Arguments are read on first use; a missing "WORKOUT_ORIGIN" passes null to getOrigin.
     */
    val workoutOrigin by lazy {
        WorkoutOrigin.getOrigin(arguments?.getString("WORKOUT_ORIGIN"))
    }

    /**
     * The factory lambda is evaluated only when the view model is first created for the
     * nav_graph_variable_interval scope.
     */
    val viewModel: WorkoutVariableIntervalSummaryViewModel by navGraphViewModels(R.id.nav_graph_variable_interval) { viewModelFactory }

    /**
     * Enabled from construction; it is added with viewLifecycleOwner, so it is removed when the
     * view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackPress(workoutOrigin)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application object must implement the component provider interface, or this cast
        // throws.
        val activityComponent = (requireActivity().application as WorkoutVariableIntervalSummaryComponentProvider)
            .provideWorkoutVariableIntervalSummaryComponent(this)
        viewModelFactory = activityComponent.viewModelFactory
        // Wraps this fragment so handleBackPress can reach both the host fragment and the
        // navController.
        navigator = WorkoutIntervalNavigatorImpl(this, activityComponent.navigator)
        appSettings = activityComponent.appSettings
    }

    override fun onDestroyView() {
        // Clearing the adapter and detaching the touch helper before super stops them from holding
        // the destroyed view.
        binding.itemList.adapter = null
        itemTouchHelper?.attachToRecyclerView(null)
        super.onDestroyView()
    }

    override fun onResume() {
        // Refreshes the favorite state on every resume, in the view model's mainScope rather than
        // the view lifecycle.
        viewModel.mainScope.launch {
            viewModel.updateFavoriteWorkout()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel

        // This fragment is passed twice, once as the drag listener and once as the swipe listener.
        val adapter = IntervalListAdapter(viewModel, this, this)
        val callback = IntervalTouchHelperCallback(adapter)

        with(binding.itemList) {
            // With no item animator, row changes appear without animation.
            itemAnimator = null
            setAdapter(adapter)
        }

        itemTouchHelper = ItemTouchHelper(callback).apply {
            attachToRecyclerView(binding.itemList)
        }

        // The callback runs once the list is committed and forces every row to rebind.
        adapter.submitList(viewModel.goalItems) {
            adapter.notifyDataSetChanged()
        }
        // The toolbar icon, the navigation button and the system back button all go through
        // handleBackPress.
        binding.toolbarContainer.icon.setOnClickListener {
            handleBackPress(workoutOrigin)
        }
        // addButton is nullable in the binding, so the listener is set only where the view exists.
        binding.addButton?.setOnClickListener {
            viewModel.createNewEntry()
        }
        binding.saveButton.setOnClickListener {
            submitWorkout()
        }
        binding.toolbarContainer.toolbar.setNavigationOnClickListener {
            handleBackPress(workoutOrigin)
        }
        binding.toolbarContainer.button.setOnClickListener {
            submitWorkout()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
        // Registers result actions for the "workout_is_connected_key" request on this destination.
        registerForConfirmationCallback(
            R.id.workoutVariableIntervalSummaryFragment,
            "workout_is_connected_key",
            SummaryReloadAction(this),
            NoOpAction
        )
        // "back_request" matches the request_name that handleBackPress puts in the dialog bundle,
        // so the dialog's answer is handled here.
        registerForConfirmationCallback(
            R.id.workoutVariableIntervalSummaryFragment,
            "back_request",
            SummaryCompleteAction(this),
            NoOpAction
        )
        // This is observed as plain LiveData, and handleBackPress reads its current value as a
        // Pair; the streams below use observeEvent.
        viewModel.favoriteWorkoutName.observe(viewLifecycleOwner, MainScreenObserver(4, this))

        viewModel.workoutResultView.observeEvent(viewLifecycleOwner, SetupObserver(3, this))
        viewModel.workoutError.observeEvent(viewLifecycleOwner, WorkoutObserver(7, this))
        viewModel.workoutErrorState.observeEvent(viewLifecycleOwner, CalibrationObserver(5, this))
        viewModel.intervalStateResult.observeEvent(viewLifecycleOwner, ViewModelEventObserver(7, this))
        viewModel.intervalIndexResult.observeEvent(viewLifecycleOwner, ViewModelStateObserver(6, this))
        viewModel.workoutNameLiveData.observeEvent(viewLifecycleOwner, ViewModelUpdateObserver(4, this))
        viewModel.nameLiveData.observeEvent(viewLifecycleOwner, DialogObserver(3, this))

        // The footer text follows favoriteNameInput.
        binding.footer.setTextLiveData(viewModel.favoriteNameInput)
    }

    /**
     * Leaves directly when the origin is FAVORITES or RECENT, or when the first item of
     * favoriteWorkoutName is true. Otherwise it opens a confirmation dialog. Example: origin null
     * with no stored pair gives shouldSave false, so the dialog opens.
     */
    private fun handleBackPress(origin: WorkoutOrigin?) {
        // A null value or a null first item gives false; a value that is not a Pair would throw a
        // ClassCastException.
        val shouldSave = (viewModel.favoriteWorkoutName.value as Pair<*, *>?)?.first as Boolean? ?: false
        if (origin == WorkoutOrigin.FAVORITES || origin == WorkoutOrigin.RECENT || shouldSave) {
            navigator.navigateUp()
        } else {
            val navigatorImpl = navigator as WorkoutIntervalNavigatorImpl
            val host = navigatorImpl.fragment
            val model = SelectionDialogModel(
                host.getString(R.string.workout_create_variable_interval_summary_back_dialog_title),
                host.getString(R.string.workout_create_variable_interval_summary_back_dialog_description),
                host.getString(R.string.workout_create_variable_interval_summary_back_dialog_button_cancel),
                host.getString(R.string.workout_create_variable_interval_summary_back_dialog_button_confirm)
            )
            // Sends the dialog text as "model" and the request key so the answer comes back to the
            // "back_request" registration.
            navigatorImpl.navController.navigateSafe(
                R.id.action_back_confirmation,
                bundleOf("model" to model, "request_name" to "back_request")
            )
        }
    }

    /**
     * With no device state it reports success and skips every check. Otherwise it marks invalid
     * intervals, checks the interval count against the device limit, and starts the workout only
     * when both pass.
     */
    fun submitWorkout() {
        if (viewModel.deviceState.value == null) {
            viewModel.workoutResult.value = Resource.Success(Unit)
            return
        }

        (viewModel.getGoalList() as List<WorkoutGoal>).map { it.options }.forEachIndexed { index, options ->
            val stroke = options.stroke
            // The loop index addresses getGoalList and goalItems alike, so both lists must stay
            // the same length and order.
            val pacer = options.pacer
            if (pacer != null) {
                // A missing watt or calHr value counts as 0.
                val watts = pacer.watt ?: 0
                val calsHr = pacer.calHr ?: 0
                val wattsInput = pacer.isWattInput
                val calsHrInput = pacer.isCalHrInput
                val timeDistanceInput = pacer.isTimeDistanceInput
                // Skips pacer checks for time/distance input or when both values are 0. Example:
                // watts 0 and calsHr 0 means no check.
                if (!timeDistanceInput && !(calsHr == 0 && watts == 0)) {
                    // When both input flags are set, only the calorie rule runs.
                    if (calsHrInput) {
                        when {
                            // Both bounds reject at the limit: 9994 and 306 fail, 9993 and 307
                            // pass, and values in between change nothing.
                            calsHr >= 9994 -> {
                                viewModel.workoutError.value = Resource.Success(
                                    WorkoutError(
                                        R.string.workout_create_single_calorie_field_calorie_error_max,
                                        "9994"
                                    )
                                )
                                // The error state is stored on the item, where allIntervalsValid
                                // later finds it and blocks the start.
                                viewModel.goalItems[index] =
                                    viewModel.goalItems[index].copy(inputStateEnum = InputState.Error)
                            }

                            calsHr <= 306 -> {
                                viewModel.workoutError.value = Resource.Success(
                                    WorkoutError(
                                        R.string.workout_create_single_calorie_field_calorie_error_min,
                                        "306"
                                    )
                                )
                                viewModel.goalItems[index] =
                                    viewModel.goalItems[index].copy(inputStateEnum = InputState.Error)
                            }
                        }
                    } else if (wattsInput) {
                        // 2 is rejected and 3 passes; with watts input, a 0 watt value paired with
                        // a nonzero calHr also fails here.
                        if (watts <= 2) {
                            //show watt min error
                            viewModel.workoutError.value = Resource.Success(
                                WorkoutError(
                                    R.string.workout_create_single_common_error_pacer_watts_min,
                                    "2"
                                )
                            )
                            viewModel.goalItems[index] =
                                viewModel.goalItems[index].copy(inputStateEnum = InputState.Error)
                        }

                    }
                }
            }

            if (stroke != null) {
                val strokeValue = stroke.value
                // The stroke is valid when it is nonzero and inside the inclusive range from
                // getRestSeconds to getMaxHeartRate. Example: with 18..40, 0 and 41 fail and 18
                // passes.
                val minRate = viewModel.getRestSeconds()
                val maxRate = viewModel.getMaxHeartRate()
                val isValidRate = if (minRate != null && maxRate != null) {
                    strokeValue != 0 && strokeValue in minRate..maxRate
                } else {
                    // If either bound is null, it posts the not-connected error, marks the item as
                    // an error and treats the stroke as invalid.
                    viewModel.workoutError.value = Resource.Success(
                        WorkoutError(
                            R.string.connect_pm_connection_state_not_connected
                        )
                    )
                    viewModel.goalItems[index] =
                        viewModel.goalItems[index].copy(inputStateEnum = InputState.Error)
                    false
                }

                if (!isValidRate) {
                    // Re-reads the goal and the bounds before clamping.
                    var updatedGoal = viewModel.getGoalList()[index] as WorkoutGoal
                    var updatedStroke = updatedGoal.options.stroke

                    val minRate = viewModel.getRestSeconds()
                    val maxRate = viewModel.getMaxHeartRate()


                    // Moves the value to the nearer bound. Example: with 18..40, 10 becomes 18 and
                    // 50 becomes 40. Clamping does not set an error state, so it does not block
                    // the start.
                    if (updatedStroke != null && minRate != null && maxRate != null) {
                        if (updatedStroke.value < minRate) {
                            updatedStroke = updatedStroke.copy(value = minRate)
                        } else if (updatedStroke.value > maxRate) {
                            updatedStroke = updatedStroke.copy(value = maxRate)
                        }

                        val updatedOptions = updatedGoal.options.copy(stroke = updatedStroke)
                        // Each subclass needs its own copy call. The when is exhaustive without
                        // else, so adding a subclass will not compile until a branch is added
                        // here.
                        updatedGoal = when (updatedGoal) {
                            is WorkoutGoal.Calorie -> updatedGoal.copy(options = updatedOptions)
                            is WorkoutGoal.Distance -> updatedGoal.copy(options = updatedOptions)
                            is WorkoutGoal.IntervalCalorie -> updatedGoal.copy(options = updatedOptions)
                            is WorkoutGoal.IntervalDistance -> updatedGoal.copy(options = updatedOptions)
                            is WorkoutGoal.IntervalTime -> updatedGoal.copy(options = updatedOptions)
                            is WorkoutGoal.Time -> updatedGoal.copy(options = updatedOptions)
                        }
                    }

                    // Passes index + 1 rather than the loop index, and launches the replacement in
                    // viewModelScope instead of waiting for it.
                    viewModel.viewModelScope.launch {
                        viewModel.replaceInterval(index + 1, updatedGoal)
                    }

                }
            }
        }

        // An Error state on any item blocks the start, wherever it was set.
        val allIntervalsValid =
            viewModel.goalItems.none { it.inputStateEnum == InputState.Error }
        val maxIntervals = viewModel.getGoalList().size

        // 3 and 4 stand for the PM3 and PM4 monitors
        val maxDevice = when (viewModel.bluetoothStatus) {
            3 -> 30
            4 -> 30
            else -> 50
        }

        // Chooses the device name shown in the limit error.
        val pmString =
            when (viewModel.bluetoothStatus) {
                3 -> R.string.pm_3
                4 -> R.string.pm_4
                else -> R.string.pm_5
            }

        // The limit is inclusive: with a limit of 30, 30 intervals pass and 31 are rejected; with
        // 50, 50 is the most allowed.
        val validWorkout = maxIntervals <= maxDevice
        // The error carries both the limit and the device name for the message.
        if (!validWorkout) {
            viewModel.workoutErrorState.value = Resource.Success(
                WorkoutError(
                    R.string.workout_create_variable_interval_summary_specific_device_max_interval_error,
                    maxDevice.toString(),
                    pmString
                )
            )
        }
        // nameTrigger fires before the start use case runs, and WorkoutSavedObserver receives the
        // result for this workout.
        if (allIntervalsValid && validWorkout) {
            val workout = viewModel.createWorkout()
            viewModel.nameTrigger.value = Unit
            viewModel.startWorkoutUseCase(
                coroutineScope = viewModel.viewModelScope,
                workout = workout,
                observer = WorkoutSavedObserver(viewModel, workout)
            )
        }
    }

    /**
     * Called by the adapter to begin a drag; it does nothing while the touch helper is null.
     */
    override fun startDrag(viewHolder: IntervalListAdapter.IntervalViewHolder) {
        itemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * Closes the swipe layout at position i only if a view holder is bound there; off-screen
     * positions are left alone.
     */
    override fun onSwipeClosed(i: Int) {
        binding.itemList.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<SwipeRevealLayout>(
            R.id.swipeLayout
        )?.close(true)
    }
}
