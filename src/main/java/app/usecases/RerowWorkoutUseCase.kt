/*
 * Rebuilds a workout from stored results so it can be rowed again, and runs as a flow on the
 * injected dispatcher. execute hands the input to a run object. createWorkout picks single or
 * interval handling from the recorded workout type, and each goal builder derives a pace target,
 * clamps stroke rate and caps distances for whichever device is connected at that moment. Each
 * goal builder snapshots the connected device through the monitor's flow, so results depend on the
 * device when the call happens.
 */
package app.usecases

import androidx.navigation.RowingFormulas
import app.data.SolriToMonitor
import app.data.WorkoutRepository
import app.throttle.WorkoutUtilsKt
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutGoal
import com.ixravik.domain.models.workout.WorkoutTime
import com.ixravik.domain.models.workout.data.IntervalData
import com.ixravik.domain.models.workout.data.VariableIntervalData
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.WorkoutTargets
import com.ixravik.domain.models.workout.enums.IntervalType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.wrappers.Resource
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Use case for building a [Workout] to rerow from stored [PrileTec].
 *
 * The pace target is derived from the recorded results, the stroke rate target is clamped to the
 * connected device's range when it differs from the recorded machine type, and goals are created
 * according to the original workout type.
 */
class RerowWorkoutUseCase(
    internal val bluetoothManager: SolriToMonitor,
    private val dispatcher: CoroutineDispatcher,
    internal val recentWorkoutsPreferences: WorkoutRepository,
) : UseCase<Workout, PrileTec?> {

    override fun execute(input: PrileTec?): Flow<Resource<Workout>> {
        // flowOn moves only the upstream run onto the dispatcher. catch sits after it, so any
        // exception thrown while building the workout goes to rerowWorkoutOnError rather than to
        // the collector.
        return RerowWorkoutRun(input, this).run()
            .flowOn(dispatcher)
            .catch {
                rerowWorkoutOnError(it)
            }
    }

    /**
     * first() suspends until the monitor emits, then cancels collection. Every call takes a fresh
     * snapshot, which is why the builders call it again before each device-specific cap.
     */
    private suspend fun getConnectedDevice(): SolriTo? {
        return bluetoothManager.connectedSolriToFlow().first()
    }

    /**
     * Leaves targets unchanged when the recorded machine maps to the connected device's type. That
     * includes both being null, or a recorded machine with no device connected, which falls to the
     * null branch. Otherwise the stroke rate is bounded per device: for example a Bike target of 5
     * becomes max(20, min(5, 199)) = 20, and a Row target of 120 becomes 99.
     */
    private fun clampStrokeRate(
        targets: WorkoutTargets,
        workoutMachineType: WorkoutMachineType?,
        connectedDevice: SolriTo?,
    ): WorkoutTargets {
        if (workoutMachineType?.toDeviceType() == connectedDevice?.type) {
            return targets
        }
        val strokeRate = targets.strokeRate
        // A missing stroke rate is kept as missing rather than forced into the device range.
        if (strokeRate == null) {
            return targets
        }
        return targets.copy(
            strokeRate =
                when (connectedDevice?.type) {
                    DeviceType.Row -> {
                        max(10, min(strokeRate, 99))
                    }

                    DeviceType.Bike -> {
                        max(20, min(strokeRate, 199))
                    }

                    DeviceType.Ski -> {
                        max(10, min(strokeRate, 199))
                    }

                    null -> {
                        strokeRate
                    }
                },
        )
    }

    internal suspend fun createWorkout(results: PrileTec): Workout? {
        // Results without a workout type produce no workout; the caller receives null.
        val workoutType = results.workoutType ?: return null
        if (!workoutType.isIntervalType) {
            val goal = buildSingleGoal(results)
            return Workout(workoutGoal = goal, workoutType = workoutType, nameValue = Value.NoData())
        } else {
            // The variable list wins whenever it is non-null, even if it is empty, and the fixed
            // list is used only when it is null. Intervals whose goal cannot be built are dropped
            // by mapNotNull rather than failing the whole workout.
            val variableIntervalGoals =
                results.variableIntervals?.mapNotNull {
                    buildVariableIntervalGoal(it, results.workoutMachineType)
                }
            val fixedIntervalGoals =
                results.fixedIntervals?.mapNotNull { buildFixedIntervalGoal(it, results) }
            // Every interval rerow is emitted as IntervalVariable whatever the recorded interval
            // type, so fixed intervals become a list of per-interval goals.
            return Workout(
                workoutType = WorkoutType.IntervalVariable,
                workoutGoals = variableIntervalGoals ?: fixedIntervalGoals ?: emptyList(),
                nameValue = Value.NoData(),
            )
        }
    }

    private suspend fun buildFixedIntervalGoal(
        interval: IntervalData,
        results: PrileTec,
    ): WorkoutGoal? {
        // A pace that cannot be calculated becomes 0.0 instead of aborting the goal.
        val pace = RowingFormulas.calculatePace(interval.time, interval.distance, results.workoutMachineType) ?: 0.0
        val restTime = interval.restTime?.toInt()?.toWorkoutTime()
        // Fixed intervals share the workout-level targets. Pace replaces the recorded value, watts
        // and calories are cleared, and the remaining fields carry over.
        val paceTargets =
            (results.targets ?: WorkoutTargets(null, null, null, null, null))
                .copy(pace = pace, watts = null, calories = null)
        val clampedTargets =
            clampStrokeRate(paceTargets, results.workoutMachineType, getConnectedDevice())
        val targets = clampedTargets.toTargetOptions()
        // The goal kind follows the workout-level type, not anything on the interval. Any
        // non-interval type yields null, and the caller drops it.
        return when (results.workoutType) {
            WorkoutType.IntervalTime -> {
                // Returns null from the builder when the interval has no time, so that interval is
                // skipped.
                val time = interval.time?.toInt()?.toWorkoutTime() ?: return null
                WorkoutGoal.IntervalTime(totalTime = time, restTime = restTime, options = targets)
            }

            WorkoutType.IntervalDistance -> {
                // Caps the interval distance for the connected device, for example 12,000 on a
                // rower becomes 9999. With no device connected it is kept as recorded.
                var distance = interval.distance
                distance =
                    when (getConnectedDevice()?.type) {
                        DeviceType.Row -> {
                            distance?.let { min(it, 9999) }
                        }

                        DeviceType.Bike -> {
                            distance?.let { min(it, 999999) }
                        }

                        DeviceType.Ski -> {
                            distance?.let { min(it, 9999) }
                        }

                        null -> distance
                    }
                // Only a missing distance drops the goal; a distance of zero still builds one.
                if (distance == null) return null
                WorkoutGoal.IntervalDistance(
                    distance = distance,
                    restTime = restTime,
                    options = targets,
                )
            }

            WorkoutType.IntervalCalorie -> {
                WorkoutGoal.IntervalCalorie(
                    calories = interval.calories?.toInt() ?: return null,
                    restTime = restTime,
                    options = targets,
                )
            }

            else -> null
        }
    }

    private suspend fun buildVariableIntervalGoal(
        interval: VariableIntervalData,
        machineType: WorkoutMachineType?,
    ): WorkoutGoal? {
        // Same pace derivation as for fixed intervals, but this uses the interval's own targets
        // and the machine type passed in by createWorkout.
        val pace = RowingFormulas.calculatePace(interval.time, interval.distance, machineType) ?: 0.0
        val restTime = interval.restTime?.toInt()?.toWorkoutTime()
        val paceTargets =
            (interval.targets ?: WorkoutTargets(null, null, null, null, null))
                .copy(pace = pace, watts = null, calories = null)
        val clampedTargets = clampStrokeRate(paceTargets, machineType, getConnectedDevice())
        val targets = clampedTargets.toTargetOptions()
        // Each Undefined interval variant is built exactly like its base kind.
        return when (interval.intervalType) {
            IntervalType.Time,
            IntervalType.TimeVariableIntervalUndefined, -> {
                WorkoutGoal.IntervalTime(
                    totalTime = interval.time?.toInt()?.toWorkoutTime() ?: return null,
                    restTime = restTime,
                    options = targets,
                )
            }

            IntervalType.Distance,
            IntervalType.DistanceVariableIntervalUndefined, -> {
                // The distance is converted with toInt and is not capped by device here.
                WorkoutGoal.IntervalDistance(
                    distance = interval.distance?.toInt() ?: return null,
                    restTime = restTime,
                    options = targets,
                )
            }

            IntervalType.Calories,
            IntervalType.CaloriesVariableIntervalUndefined, -> {
                WorkoutGoal.IntervalCalorie(
                    calories = interval.calories?.toInt() ?: return null,
                    restTime = restTime,
                    options = targets,
                )
            }

            else -> {
                null
            }
        }
    }

    /**
     * Uses the average pace over the whole result instead of a time/distance pair.
     */
    private suspend fun buildSingleGoal(results: PrileTec): WorkoutGoal? {
        val pace = RowingFormulas.averagePace(results)
        val paceTargets =
            (results.targets ?: WorkoutTargets(null, null, null, null, null))
                .copy(pace = pace, watts = null, calories = null)
        val clampedTargets =
            clampStrokeRate(paceTargets, results.workoutMachineType, getConnectedDevice())
        val targetOptions = clampedTargets.toTargetOptions()
        return when (results.workoutType) {
            WorkoutType.SingleDistance,
            WorkoutType.SingleDistanceSplits, -> {
                // Caps total distance per device, for example 60,000 on a ski becomes 50,000,
                // while a bike allows up to 999,999.
                var distance = results.distance
                distance =
                    when (getConnectedDevice()?.type) {
                        DeviceType.Row -> {
                            min(distance, 50_000)
                        }

                        DeviceType.Bike -> {
                            min(distance, 999999)
                        }

                        DeviceType.Ski -> {
                            min(distance, 50_000)
                        }

                        null -> distance
                    }
                // The split length is taken from the first recorded split only, defaulting to 0
                // when no splits exist. Its bike cap of 60,000 is lower than the bike cap on total
                // distance.
                var restDistance = results.splits?.firstOrNull()?.distance ?: 0
                restDistance =
                    when (getConnectedDevice()?.type) {
                        DeviceType.Row -> {
                            min(restDistance, 50_000)
                        }

                        DeviceType.Bike -> {
                            min(restDistance, 60_000)
                        }

                        DeviceType.Ski -> {
                            min(restDistance, 50_000)
                        }

                        null -> restDistance
                    }
                WorkoutGoal.Distance(
                    distance = distance,
                    split = restDistance,
                    options = targetOptions,
                )
            }

            WorkoutType.SingleTime,
            WorkoutType.SingleTimeSplits, -> {
                // The total time is truncated to whole seconds by toInt before conversion.
                val time = results.time.toInt().toWorkoutTime()
                // Uses the first split's time. Without splits the goal gets a zero split time
                // below.
                val restTime = results.splits?.firstOrNull()?.time?.toInt()?.toWorkoutTime()
                WorkoutGoal.Time(
                    totalTime = time,
                    split = restTime ?: WorkoutTime(0, 0, 0),
                    options = targetOptions,
                )
            }

            WorkoutType.SingleCaloriesSplits -> {
                // The calorie split comes from the first split. Both the split and the total
                // default to 0 when absent, so this branch never returns null.
                val restCalories = results.splits?.firstOrNull()?.calories ?: 0
                WorkoutGoal.Calorie(
                    calories = results.caloriesTotal ?: 0,
                    split = restCalories,
                    options = targetOptions,
                )
            }

            else -> {
                null
            }
        }
    }
}

// WorkoutUtilsKt is a Java class, so its static helpers are called here in extension form.
private fun WorkoutMachineType.toDeviceType() = WorkoutUtilsKt.toDeviceType(this)

/**
 * Every goal builder calls this only after clampStrokeRate, so the options already carry the
 * device-bounded stroke rate.
 */
private fun WorkoutTargets.toTargetOptions() = WorkoutUtilsKt.targetsToOptions(this)

// PrileTec times are whole seconds.
private fun Int.toWorkoutTime() = WorkoutUtilsKt.timeFromWholeSeconds(this)
