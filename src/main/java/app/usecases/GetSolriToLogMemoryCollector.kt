/*
 * Builds the workout results to log from the Bluetooth manager's PrileTec. It adds the weight
 * class, the machine type and targets taken from options, then emits the result as Success.
 * Variable interval workouts get targets for each interval, and other workouts get one set of
 * targets.
 */
package app.usecases

import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutTargets
import com.ixravik.domain.models.workout.options.WorkoutOptions
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class GetSolriToLogMemoryCollector(
    private val useCase: ObserveWorkoutSettingsUseCase,
    private val options: List<WorkoutOptions>?,
) {
    suspend fun collect(collector: FlowCollector<Resource<PrileTec>>) {
        // Throws if the manager holds no results, and the exception escapes collect.
        val results = useCase.bluetoothManager.prileTec()!!
        val wc = useCase.userPreferences.getWeightClass()

        // The saved machine type is kept unless the results report a type other than Rower.
        var type = useCase.settingsWorkoutPreferences.getMachineType()
        results.workoutMachineType?.also { machineType ->
            if (machineType != WorkoutMachineType.Rower) {
                type = machineType
            }
        }
        val results2 = results.workoutType?.let {
            // Options are matched to intervals by index, so interval 2 uses options[2]. Intervals
            // past the end of the list pass null to fromOptions.
            if (it.isVariableIntervalType) {
                val intervals = results
                    .variableIntervals
                    ?.mapIndexed { index, data ->
                        data.copy(targets = WorkoutTargets.fromOptions(options?.getOrNull(index)))
                    }
                results.copy(
                    userWeightClass = wc,
                    workoutMachineType = type,
                    variableIntervals = intervals?.toList(),
                )
            } else {
                // This null, or a null workoutType, falls through to the single-target copy, which
                // uses the first option.
                null
            }
        } ?: results.copy(
            userWeightClass = wc,
            workoutMachineType = type,
            targets = WorkoutTargets.fromOptions(options?.firstOrNull()),
        )

        results2.workoutMachineType?.also { machineType ->
            if (machineType == WorkoutMachineType.Bike) {
                // Bike results are verified only when the stroke count is exactly 1.
                results2.verified = (useCase.bluetoothManager.getStrokeCount() == 1)
            }
        }
        collector.emit(Resource.Success(results2))
    }
}
