/*
 * Binds workout screens to a workout ViewModel and an options ViewModel supplied by each subclass,
 * and starts a workout only when a device is connected and the options pass validation.
 * onViewCreated switches the window to resize mode and binds the workout ViewModel to binding
 * variable 0. It then registers one observer object per result LiveData, the confirmation callback
 * and both button listeners, shows the workout, and attaches the focus-scroll overlay last.
 * onDestroyView undoes the overlay and the soft-input mode in reverse. Both onResume and
 * startWorkoutIfReady launch UpdateFavoriteWorkoutJob with the current options, without waiting
 * for it.
 */
package app.binding3

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.di3.ViewModelFactory
import app.base.FavoriteWorkoutNameLoader
import app.base.SingleWorkoutBaseViewModel
import app.base.UpdateFavoriteWorkoutJob
import app.base.WorkoutSaveHandler
import app.data.ScreenController
import app.events.WorkoutEventObserver
import app.focusscroll.FocusScrollBinder
import heartratezone.SingleWorkoutViewModel
import app.dialogs.SelectionDialogConfirmListener
import app.navbar.NoOpAction
import app.base.BaseFragment
import app.util.observeLiveData
import app.ralrevex.SingleWorkoutNavigator
import com.ixravik.core.extensions.registerForConfirmationCallback
import com.ixravik.core.extensions.setAdjustPan
import com.ixravik.core.extensions.setAdjustResize
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutOrigin
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.ergdata.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Abstract base fragment that binds a workout-capable ViewModel to XML and
 * coordinates core workout UI behaviors shared across screens.
 */
abstract class BaseWorkoutFragment<T : ViewDataBinding> : BaseFragment<T>() {

    /**
     * This class never assigns it, so reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ScreenController


    /**
     * With no connected device, it posts Resource.Success(Unit) to mutableStartResult and returns;
     * that value reaches StartResultObserver through startResult. Otherwise it marks the workout
     * as not running and goes on to the start checks.
     */
    fun startWorkoutIfReady() {
        if (getWorkoutViewModel().connectedDevice.value !== null) {
            // connected
        } else {
            getWorkoutViewModel().mutableStartResult.value = Resource.Success(Unit)
            return
        }

        getWorkoutViewModel().onRunningChanged(false)

        // Because && short-circuits, isTimed is only called once validateInputs has returned true;
        // if either check fails, nothing is started.
        if (getOptionsViewModel().validateInputs() && getWorkoutViewModel().isTimed()) {

            val favoriteViewModel = getWorkoutViewModel()
            val favoriteOptions = getOptionsViewModel().getWorkoutOptions()
            // The favorite update runs on mainScope and is not awaited, so it may finish before or
            // after the workout start below.
            favoriteViewModel.mainScope.launch { UpdateFavoriteWorkoutJob(favoriteViewModel, favoriteOptions).update() }

            val startViewModel = getWorkoutViewModel()
            // getWorkoutOptions is called again here, so the workout is built from a fresh read of
            // the form state.
            val workout = startViewModel.createWorkout(getOptionsViewModel().getWorkoutOptions())
            // saveTrigger fires before the start use case is launched, and the same workout
            // instance goes to WorkoutSaveHandler.
            startViewModel.saveTrigger.value = Unit
            startViewModel.startWorkoutUseCase.launch(startViewModel.viewModelScope, workout, WorkoutSaveHandler(startViewModel, workout))
        }
    }

    abstract fun getContentLayoutId(): Int

    /**
     * Toolbar action button attached to the focus overlay.
     */
    abstract val toolbarButton: Button

    /**
     * Updates the UI for the workout connection state.
     *
     * @param isConnected true when a workout device/session is connected
     */
    abstract fun setConnectedState(isConnected: Boolean)

    /**
     * Renders the provided workout within the UI.
     */
    abstract fun showWorkout(workout: Workout?)

    /**
     * ViewModel that drives workout state consumed by XML bindings.
     */
    abstract fun getWorkoutViewModel(): SingleWorkoutBaseViewModel

    /**
     * OptionsViewModel instance that holds workout form state.
     */
    abstract fun getOptionsViewModel(): SingleWorkoutViewModel

    /**
     * Workout shown by this screen.
     */
    abstract fun getWorkout(): Workout?

    /**
     * Declares the origin context for this workout screen.
     *
     * @return The [WorkoutOrigin] representing the screen's entry point.
     */
    abstract fun getWorkoutOrigin(): WorkoutOrigin?


    abstract fun getWorkoutActions(): SingleWorkoutNavigator

    /**
     * Lives for one view: attached at the end of onViewCreated and detached in onDestroyView.
     */
    private val overlayController = FocusScrollBinder()

    override fun onDestroyView() {
        overlayController.detach()
        // Restores the pan soft-input mode, replacing the resize mode set in onViewCreated.
        setAdjustPan()

        super.onDestroyView()
    }

    /**
     * Refreshes favorite state on every resume, before super.onResume runs.
     */
    override fun onResume() {
        val favoriteViewModel = getWorkoutViewModel()
        val options = getOptionsViewModel().getWorkoutOptions()
        favoriteViewModel.mainScope.launch { UpdateFavoriteWorkoutJob(favoriteViewModel, options).update() }

        super.onResume()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setAdjustResize()


        // Set ViewModel for data binding
        binding.setVariable(0, getWorkoutViewModel())

        getWorkoutViewModel().favoriteWorkoutFlow.observe(viewLifecycleOwner, FavoriteStateObserver(this))
        // The casts turn the ViewModel's result holders into read-only LiveData of Resource so
        // that observeLiveData accepts them.
        observeLiveData(getWorkoutViewModel().saveResult as LiveData<Resource<Unit>>, viewLifecycleOwner, WorkoutStartingObserver(this))
        // Errors from both ViewModels go through the same kind of observer.
        observeLiveData(getOptionsViewModel().errorEventLive, viewLifecycleOwner, WorkoutEventObserver(this))
        observeLiveData(getWorkoutViewModel().errorResource, viewLifecycleOwner, WorkoutEventObserver(this))
        observeLiveData(getWorkoutViewModel().workoutLiveData as LiveData<Resource<Workout>>, viewLifecycleOwner, OpenWorkoutObserver(this))
        observeLiveData(getWorkoutViewModel().startResult as LiveData<Resource<Unit>>, viewLifecycleOwner, StartResultObserver(this))

        // Set up confirmation dialog callback
        setupConfirmationDialogCallback()

        // Listeners are set after the observers, so any result a click triggers already has a
        // receiver.
        setupButtons(view)

        // Setup Favorite Workout
        if (getWorkoutOrigin() == WorkoutOrigin.FAVORITES) {
            val favoriteViewModel = getWorkoutViewModel()
            val workout = getWorkout()
            if (favoriteViewModel.favoriteUseCase.updateCurrentWorkout(workout)) {
                // updateCurrentWorkout has already made it the loaded favorite (true, workout).
            }

            // workoutState is collected in viewModelScope, so collection lasts until the ViewModel
            // is cleared, not just until the view is destroyed.
            val namesViewModel = getWorkoutViewModel()
            namesViewModel.favoriteUseCase.workoutState
                .onEach(FavoriteWorkoutNameLoader(namesViewModel, null) as suspend (Pair<Boolean, Workout?>) -> Unit)
                .launchIn(namesViewModel.viewModelScope)
        }

        // Show workout
        showWorkout(getWorkout())

        // If the root is not a ViewGroup, the safe cast passes null to attach.
        overlayController.attach(binding.root as? ViewGroup, toolbarButton)
    }

    /**
     * Registers the callback for the workout connection confirmation result.
     */
    private fun setupConfirmationDialogCallback() {
        // A positive answer on this key refreshes the binding through BindingRefreshAction, and a
        // negative answer does nothing.
        registerForConfirmationCallback(
            destinationId = getContentLayoutId(),
            key = "workout_is_connected_key",
            onPositive = BindingRefreshAction(this),
            onNegative = NoOpAction.INSTANCE,
        )
    }

    /**
     * If the view is null or an id is missing from the layout, that button is skipped. Each button
     * gets its own SelectionDialogConfirmListener with a distinct integer argument.
     */
    private fun setupButtons(view: View?) {
        view?.findViewById<Button>(R.id.singleWorkoutButton)?.apply {
            setOnClickListener(SelectionDialogConfirmListener(3, this@BaseWorkoutFragment))
        }

        view?.findViewById<Button>(R.id.workoutToolbarActionButton)?.apply {
            setOnClickListener(SelectionDialogConfirmListener(4, this@BaseWorkoutFragment))
        }
    }
}
