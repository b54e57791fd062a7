/*
 * Turns the monitor's rowing data into a calibration status published as a StateFlow.
 * determineState sorts each PmRowing into an internal CalibrationState using the workout type, the
 * workout state and the monitor's operational state. Repeats are dropped, and a value must hold
 * for one second before it passes. A transition table keyed on the currently published status then
 * picks the next status, so both steps depend on the status already published. The flow is shared
 * eagerly in the given scope, starting at NOT_APPLICABLE, and clear cancels that scope.
 */
package app.auth3

import app.data.SolriToMonitor
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.pm.OperationalState
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.enums.WorkoutState
import app.auth3.CalibrationState as CalibrationStatus
import app.auth3.CalibrationState.CALIBRATION
import app.auth3.CalibrationState.NOT_APPLICABLE
import app.auth3.CalibrationState.VERIFICATION
import app.auth3.CalibrationState.VERIFICATION_REQUEST
import app.auth3.DefaultCalibrationStatusProvider.CalibrationState.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class DefaultCalibrationStatusProvider(
    private val bluetoothManager: SolriToMonitor,
    private val scope: CoroutineScope
) : CalibrationStatusProvider2 {

    /**
     * debounce comes after the first distinctUntilChanged, so only a changed classification that
     * is not replaced within 1000 ms reaches the transition table.
     */
    val calibrationStatusFlow: StateFlow<CalibrationStatus> = bluetoothManager.observeRowing()
        .map { determineState(it) }
        .distinctUntilChanged()
        .debounce(1000L)
        .onEach { println("Calibration state set: $it") }
        .map { currentState ->
            when (calibrationStatusFlow.value) {
                // While calibrating, a stroke count of exactly 1 ends the calibration with
                // NOT_APPLICABLE, whatever state arrived.
                CALIBRATION -> {
                    val isVerified = bluetoothManager.strokeCount == 1
                    println("Is verified default: $isVerified")
                    when {
                        isVerified -> NOT_APPLICABLE
                        currentState == CalibrationState.SourceWaitingReady -> VERIFICATION_REQUEST
                        currentState == CalibrationState.JustWaitingWorkout -> VERIFICATION
                        else -> NOT_APPLICABLE
                    }
                }
                // In verification, SourceWaitingWorkout ends the flow and JustWaitingWorkout keeps
                // it. Any other state, including CalibrationNotApplicable, falls back to
                // VERIFICATION_REQUEST.
                VERIFICATION -> when (currentState){
                    CalibrationState.SourceWaitingWorkout -> NOT_APPLICABLE
                    CalibrationState.JustWaitingWorkout -> VERIFICATION
                    else -> VERIFICATION_REQUEST
                }
                // Worked example: while NOT_APPLICABLE, a JustWaitingWorkout reading that holds
                // for a second moves the status to CALIBRATION.
                NOT_APPLICABLE -> when(currentState){
                    CalibrationState.SourceWaitingReady -> VERIFICATION
                    CalibrationState.SourceWaitingWorkout -> NOT_APPLICABLE
                    CalibrationState.SourceWorkoutReady -> VERIFICATION_REQUEST
                    CalibrationState.JustWaitingReady -> VERIFICATION_REQUEST
                    CalibrationState.JustWaitingWorkout -> CALIBRATION
                    CalibrationState.JustWorkoutReady -> NOT_APPLICABLE
                    else -> NOT_APPLICABLE
                }
                // A request stays pending only while the state is SourceWorkoutReady. Any other
                // state, including CalibrationNotApplicable, starts CALIBRATION.
                VERIFICATION_REQUEST -> if (currentState == CalibrationState.SourceWorkoutReady) VERIFICATION_REQUEST
                else CALIBRATION
            }
        }
        .distinctUntilChanged()
        .onEach { println("Calibration status default: $it") }
        .stateIn(scope, SharingStarted.Eagerly, NOT_APPLICABLE)

    /**
     * Internal classification of one rowing sample. CalibrationNotApplicable is the fallback
     * whenever no listed combination matches.
     */
    internal enum class CalibrationState {
        CalibrationNotApplicable,
        SourceWaitingReady,
        SourceWaitingWorkout,
        SourceWorkoutReady,
        JustWaitingReady,
        JustWaitingWorkout,
        JustWorkoutReady
    }

    /**
     * Returns CalibrationNotApplicable unless the sample is a rankable bike workout or a
     * calibration is already running.
     */
    private suspend fun determineState(rowing: PmRowing): CalibrationState {
        var newState = CalibrationNotApplicable

        // An idle monitor is only of interest while a calibration is running
        if ((rowing.rowingStatus.workoutType?.isJustRowType == true ||
                    rowing.rowingStatus.workoutDuration == 0) &&
            rowing.rowingStatus.rowingState == 0) {
            // An idle monitor is skipped only outside calibration. During calibration, evaluation
            // continues to the classification below.
            if (!calibrationStatusFlow.value.isInCalibration)
                return newState
        }

        if (isRankableBikeWorkout(rowing) ||
            calibrationStatusFlow.value.isInCalibration) {

            // A missing workout type or workout state yields CalibrationNotApplicable instead of
            // failing.
            val workoutType = rowing.rowingStatus.workoutType ?: return newState
            val workoutState = rowing.rowingStatus.workoutState ?: return newState
            val pmOpsState = bluetoothManager.operationalState()
                // Only six combinations are mapped. For example, a single type in WorkoutRow with
                // operational state WORKOUT reaches else and stays CalibrationNotApplicable.
                newState = when {
                workoutType.isSingleType &&
                        workoutState == WorkoutState.WaitingToBegin &&
                        pmOpsState == OperationalState.READY -> SourceWaitingReady

                workoutType.isSingleType &&
                        workoutState == WorkoutState.WaitingToBegin &&
                        pmOpsState == OperationalState.WORKOUT -> SourceWaitingWorkout

                workoutType.isSingleType &&
                        workoutState == WorkoutState.WorkoutRow &&
                        pmOpsState == OperationalState.READY -> SourceWorkoutReady

                workoutType.isJustRowType &&
                        workoutState == WorkoutState.WaitingToBegin &&
                        pmOpsState == OperationalState.READY -> JustWaitingReady

                workoutType.isJustRowType &&
                        workoutState == WorkoutState.WaitingToBegin &&
                        pmOpsState == OperationalState.WORKOUT -> JustWaitingWorkout

                workoutType.isJustRowType &&
                        workoutState == WorkoutState.WorkoutRow &&
                        pmOpsState == OperationalState.READY -> JustWorkoutReady

                else -> newState
            }
        }
        return newState
    }

    private suspend fun isRankableBikeWorkout(rowing: PmRowing): Boolean {
        // first takes the current connected device from the flow, suspending until one is emitted.
        // A null device counts as not a bike.
        val device: SolriTo? = bluetoothManager.connectedSolriToFlow().first()
        val isBike = device?.type == DeviceType.Bike
        val workoutType = rowing.rowingStatus.workoutType ?: return false
        val durationValue = rowing.rowingStatus.workoutDuration
        var isRankable = false
        if (isBike) {
            if (workoutType.isTimeType){
                // Time durations are divided by 100 before they are compared with the time
                // presets, so 60000 is looked up as 600. Distance durations are compared as they
                // are.
                val duration = durationValue?.div(100)
                isRankable =
                    duration in IntervalPresets.timeIntervals
            } else if (workoutType.isDistanceType) {
                    isRankable =
                        durationValue in IntervalPresets.distanceIntervals
            }
        }
        // A workout also has to be a split type, and a non-bike device always gives false.
        return workoutType.isSplitType && isRankable
    }


    /**
     * Returns the shared instance, so every caller sees the same eagerly started state.
     */
    override fun calibrationStateFlow(): StateFlow<CalibrationStatus> = calibrationStatusFlow

    override fun clear() {
        // Cancels the whole injected scope, which stops the sharing coroutine and anything else
        // launched in that scope.
        scope.cancel()
    }

}
