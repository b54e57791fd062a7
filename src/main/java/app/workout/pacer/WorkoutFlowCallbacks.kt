/*
 * Passes workout state events to AldeRexRootViewModel: each callback updates view-model fields,
 * posts LiveData values, resets the Bluetooth session or logs, and hands longer work to coroutines
 * in viewModelScope. terminationMode is shared state: the rest and termination callbacks set it,
 * and the finalize and logged callbacks read it when they log the finished workout.
 */
package app.workout.pacer

import androidx.lifecycle.viewModelScope
import app.workout.state.WorkoutStateHandler
import workout.validation.RuleResult
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.workout.WorkoutTerminationMode
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.launch

class WorkoutFlowCallbacks(private val viewModel: AldeRexRootViewModel) : WorkoutStateHandler.WorkoutStateListener {

    override fun setRestActive(active: Boolean) {
        val terminationMode = viewModel.terminationMode
        // Only an unset mode is replaced, so a mode chosen earlier survives later rest changes.
        if (terminationMode == WorkoutTerminationMode.NONE) {
            viewModel.terminationMode = WorkoutTerminationMode.CREATE_NEW
        }

        viewModel.viewModelScope.launch { viewModel.closeWorkoutWithDelay(!active) }
    }

    override fun onWorkoutTerminated() {
        viewModel.isCreateNewPending = true
        viewModel.bluetoothManager.resetSession()

        viewModel.refreshWorkoutState()

        // Invalid results force CREATE_NEW; valid results keep any mode already set and fall back
        // to FROM_PM only while the mode is still NONE.
        val finalMode = if (viewModel.validateCurrentResults() != RuleResult.Valid.INSTANCE) {
            WorkoutTerminationMode.CREATE_NEW
        } else {
            val mode = viewModel.terminationMode
            if (mode != WorkoutTerminationMode.NONE) {
                mode
            } else {
                WorkoutTerminationMode.FROM_PM
            }
        }

        viewModel.terminationMode = finalMode

        val result = viewModel.validateCurrentResults()
        // Validation runs again after the mode is stored, and only an invalid result emits a
        // termination result.
        if (result != RuleResult.Valid.INSTANCE) {
            viewModel.emitTerminationResult(WorkoutTerminationMode.CREATE_NEW)
        }
    }

    override fun onWorkoutActive() {
        viewModel.pmLogbookTrigger.postValue(Unit)

        val manager = viewModel.bluetoothManager
        manager.resetSession()
    }

    override fun onWorkoutFinalized() {
        viewModel.workoutFinishFlowLogger.logWorkoutFinished(viewModel.terminationMode)
        viewModel.viewModelScope.launch { viewModel.onWorkoutFinalized() }
    }

    override fun onWorkoutLogged() {
        viewModel.saveResultsState.postValue(Resource.Success(Unit))

        viewModel.viewModelScope.launch {
            viewModel.workoutFinishFlowLogger.logWorkoutFinished(viewModel.terminationMode)
            viewModel.getResultsFromPmMemoryAndSave()
        }
    }

    override fun onStateChanged(state: WorkoutState?) {
        // Once isFinishing becomes true, which happens when a state is working out, it stays true
        // for every later state.
        viewModel.isFinishing = viewModel.isFinishing || state?.isWorkingOut == true
        viewModel.workoutStateLiveData.postValue(state)
        // Null states are still posted to the LiveData but return before they are logged.
        viewModel.workoutFinishFlowLogger.tryLogStateChange(state ?: return)
    }

    override fun onWorkoutCompleted() {
        viewModel.galtaVanService.onFinish()
        viewModel.analyticsHelper.logEvent(AnalyticsEvent.Workout.WorkoutCompleted)

        // A negative position skips the final-screen event, which also keeps the screenTypes
        // lookup from using a negative index.
        if (viewModel.currentScreenPosition >= 0) {
            val screenName = viewModel.screenTypes[viewModel.currentScreenPosition].screenName
            viewModel.analyticsHelper.logEvent(AnalyticsEvent.Workout.WorkoutFinalScreen(screenName))
        }
    }
}
