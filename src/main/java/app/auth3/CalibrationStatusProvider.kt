/*
 * Works out a calibration state for the connected machine from rowing data, device info,
 * calibration mode and the current monitor screen, and exposes it as a StateFlow. Three private
 * wrapper flows pull workout type, device type and duration out of upstream emissions, dropping
 * emissions where that field is absent. These are combined with the two holder flows. Once a
 * qualifying workout is seen, a volatile flag stays true and skips the check from then on. The
 * result is deduplicated, debounced by one second and shared lazily in the injected scope, which
 * clear cancels.
 */
package app.auth3

import app.data.SolriToMonitor
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder
import com.ixravik.domain.models.calibration.CalibrationMode
import com.ixravik.domain.models.pm.screens.PmScreen
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.enums.WorkoutType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class CalibrationStatusProvider(
    bluetoothManager: SolriToMonitor,
    additionalStatus3StateHolder: AdditionalStatus3StateHolder,
    private val scope: CoroutineScope
) : CalibrationStatusProvider2 {

    // Once the workout is found applicable, it is not checked again
    @Volatile
    private var calibrationApplicable = false
    /**
     * combine emits only after all five sources have produced a value, so subscribers see the
     * NOT_APPLICABLE initial value until then.
     */
    private val calibrationStatus =
        (
            combine(
                WorkoutTypeFlow(bluetoothManager.observeRowing()).filterNotNull().distinctUntilChanged(),
                DeviceTypeFlow(bluetoothManager.connectedSolriToFlow()).filterNotNull().distinctUntilChanged(),
                WorkoutDurationFlow(bluetoothManager.observeRowing()).filterNotNull().distinctUntilChanged(),
                additionalStatus3StateHolder.calibrationModeFlow,
                additionalStatus3StateHolder.currentPmScreenFlow
            ) { workoutType, deviceType, duration, calibrationMode, currentPmScreen ->
                if (calibrationApplicable.not()) {
                    // Qualifies only for a Bike running a split-type workout whose duration is a
                    // preset. Nothing in this class resets the flag back to false.
                    calibrationApplicable = deviceType == DeviceType.Bike &&
                            when {
                                // Time durations are integer-divided by 100 before the lookup. For
                                // example, 60000 and 60099 both check for 600 in timeIntervals.
                                workoutType.isTimeType -> IntervalPresets.timeIntervals.contains(
                                    duration / 100
                                )

                                // Distance durations are compared to the preset list unscaled.
                                workoutType.isDistanceType -> IntervalPresets.distanceIntervals.contains(
                                    duration
                                )

                                else -> false
                            } && workoutType.isSplitType
                }

                // Branch order sets priority: the calibration mode wins over the screen, so
                // SINGLE_POINT gives VERIFICATION even while a verify prompt is showing.
                return@combine when {
                    calibrationApplicable.not() -> {
                        CalibrationState.NOT_APPLICABLE
                    }

                    // Each mode maps to its own state: SINGLE_POINT gives VERIFICATION and FACTORY
                    // gives CALIBRATION.
                    calibrationMode == CalibrationMode.SINGLE_POINT -> {
                        CalibrationState.VERIFICATION
                    }

                    calibrationMode == CalibrationMode.FACTORY -> {
                        CalibrationState.CALIBRATION
                    }

                    // Without a recognised mode, only these two screens produce a request. Any
                    // other screen falls through to NOT_APPLICABLE.
                    currentPmScreen == PmScreen.PROMPT_VERIFY_CALIBRATION ||
                            currentPmScreen == PmScreen.DELAY_AFTER_CALIBRATION -> {
                        CalibrationState.VERIFICATION_REQUEST
                    }

                    else -> {
                        CalibrationState.NOT_APPLICABLE
                    }
                }
            }
        ).distinctUntilChanged().debounce(1000)
            .onEach {
                // Prints every value that survives deduplication and the debounce.
                println("${it.toString()}Calibration status additional: ")
            }

            .stateIn(
                scope = scope,
                started = SharingStarted.Lazily,
                initialValue = CalibrationState.NOT_APPLICABLE
            )

    /**
     * Every caller gets the same shared instance. Lazily starts the upstream at the first
     * subscriber and keeps it running until the scope ends.
     */
    override fun calibrationStateFlow(): StateFlow<CalibrationState> {
        return calibrationStatus
    }

    override fun clear() {
        // Cancels the whole injected scope, stopping this flow and any other coroutine launched in
        // it.
        scope.cancel()
    }

    private class DeviceTypeFlow(private val source: Flow<SolriTo?>) : Flow<DeviceType> {
        override suspend fun collect(collector: FlowCollector<DeviceType>) {
            source.collect(DeviceTypeCollector(collector))
        }

        private class DeviceTypeCollector<T>(
            private val downstream: FlowCollector<DeviceType>,
        ): FlowCollector<T> {
            override suspend fun emit(value: T) {
                // When the device or its type is null, nothing is emitted, rather than forwarding
                // a null.
                val rowing: SolriTo? = value as SolriTo?
                rowing?.type?.let {
                    downstream.emit(it)
                }
            }
        }
    }

    private class WorkoutTypeFlow(private val source: Flow<PmRowing>) : Flow<WorkoutType> {
        override suspend fun collect(collector: FlowCollector<WorkoutType>) {
            source.collect(WorkoutTypeCollector(collector))
        }

        private class WorkoutTypeCollector<T>(
            private val downstream: FlowCollector<WorkoutType>,
        ): FlowCollector<T> {
            override suspend fun emit(value: T) {
                (value as PmRowing)?.rowingStatus?.workoutType?.let {
                    downstream.emit(it)
                }
            }
        }
    }

    private class WorkoutDurationFlow(private val source: Flow<PmRowing>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(WorkoutDurationCollector(collector))
        }

        private class WorkoutDurationCollector<T>(
            private val downstream: FlowCollector<Int>,
        ): FlowCollector<T> {
            override suspend fun emit(value: T) {
                (value as PmRowing)?.rowingStatus?.workoutDuration?.let {
                    downstream.emit(it)
                }
            }
        }
    }
}
