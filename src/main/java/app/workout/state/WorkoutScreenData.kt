/*
 * Declares what a workout screen exposes to its readers: three nullable snapshot types, LiveData
 * for the device type, state flags, raw PmRowing data and one WorkoutCell per shown metric, three
 * Unit signal flows, and refresh(). Only currentIntervalType has a body, which forwards to
 * intervalType; implementations supply every other member.
 */
package app.workout.state

import androidx.lifecycle.LiveData
import app.workout.config.WorkoutCell
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.enums.IntervalType
import com.ixravik.domain.models.workout.enums.WorkoutType
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Read side of the workout screen. The properties typed IntervalType, WorkoutType or DeviceType
 * give the current value, while the others return observables or signals that can be watched.
 */
interface WorkoutScreenData {
    /**
     * Each of the three snapshot values may be null, so readers must handle the unset case before
     * branching on them.
     */
    val deviceType: DeviceType?

    val workoutType: WorkoutType?

    val intervalType: IntervalType?

    // Inferred from callers: the pacer screen's observers read the current interval type under this name.
    val currentIntervalType: IntervalType? get() = intervalType

    /**
     * Carries the device type as LiveData whose value may itself be null; observers get each
     * change instead of reading once.
     */
    val deviceTypeLive: LiveData<DeviceType?>

    val isIntervalActive: LiveData<Boolean>

    val rowingData: LiveData<PmRowing>

    val isWorkoutPaused: LiveData<Boolean>

    /**
     * Typed Int rather than Boolean like the other is-prefixed flags, so callers compare numbers
     * instead of testing truth.
     */
    val isUndefined: LiveData<Int>

    val resolvedWorkoutType: WorkoutType?

    val time: LiveData<WorkoutCell>

    /**
     * From here to systemTime every metric is a WorkoutCell; the observers in this program read
     * its mainValue as text.
     */
    val timeCountDown: LiveData<WorkoutCell>

    val restTime: LiveData<WorkoutCell>

    val restTimeShort: LiveData<WorkoutCell>

    val splitOrIntervalLastTime: LiveData<WorkoutCell>

    val driveTime: LiveData<WorkoutCell>

    val distance: LiveData<WorkoutCell>

    val distanceCountDown: LiveData<WorkoutCell>

    val splitOrIntervalLastDistance: LiveData<WorkoutCell>

    val caloriesCountDown: LiveData<WorkoutCell>

    val accumulatedCalories: LiveData<WorkoutCell>

    val caloriesPerHour: LiveData<WorkoutCell>

    val pace: LiveData<WorkoutCell>

    val averagePace: LiveData<WorkoutCell>

    val splitOrIntervalPaceSkiRow: LiveData<WorkoutCell>

    val splitOrIntervalPaceBike: LiveData<WorkoutCell>

    val strokeRate: LiveData<WorkoutCell>

    val averageCadence: LiveData<WorkoutCell>

    val watts: LiveData<WorkoutCell>

    val averageWatts: LiveData<WorkoutCell>

    val maxWatts: LiveData<WorkoutCell>

    val projectedFinish: LiveData<WorkoutCell>

    val strokeCount: LiveData<WorkoutCell>

    val heartRate: LiveData<WorkoutCell>

    val powerWeight: LiveData<WorkoutCell>

    val dragFactor: LiveData<WorkoutCell>

    val intervalNumber: LiveData<WorkoutCell>

    val intervalCount: LiveData<WorkoutCell>

    val driveLength: LiveData<WorkoutCell>

    val maxForce: LiveData<WorkoutCell>

    val averageForce: LiveData<WorkoutCell>

    val driveRatio: LiveData<WorkoutCell>

    val maxSpeed: LiveData<WorkoutCell>

    val averageSpeed: LiveData<WorkoutCell>

    val speed: LiveData<WorkoutCell>

    val driveSpeed: LiveData<WorkoutCell>

    val systemTime: LiveData<WorkoutCell>

    /**
     * Each signal carries only Unit, so a collector learns that something changed and must read
     * the properties above for content; being MutableSharedFlow, readers can also emit on them.
     */
    val dataSignals: MutableSharedFlow<Unit>

    val cellSignals: MutableSharedFlow<Unit>

    val intervalSignals: MutableSharedFlow<Unit>

    /**
     * Takes nothing and returns nothing, so any effect must show up through the properties above.
     */
    fun refresh()
}
