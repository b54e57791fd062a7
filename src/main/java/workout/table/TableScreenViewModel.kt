// Name mapping for the split/variable row observers: they name the table view model
// "TableScreenViewModel" and some of its members by other names; these point at
// WorkoutTableViewModel and the real members of the same meaning.
package workout.table

import androidx.lifecycle.MutableLiveData
import app.data.SolriToMonitor
import app.workout.config.WorkoutTableRow
import app.workout.pacer.IntervalMapper
import com.ixravik.domain.models.workout.PmSplitInterval
import com.ixravik.domain.models.workout.PmVariableInterval
import com.ixravik.domain.models.workout.enums.WorkoutType
import kotlinx.coroutines.flow.Flow

typealias TableScreenViewModel = WorkoutTableViewModel

/** Baseline time added up from the splits (splitTimeStart). */
internal var WorkoutTableViewModel.startElapsedTime: Double
    get() = splitTimeStart
    set(value) {
        splitTimeStart = value
    }

/** Baseline distance added up from the splits (splitDistanceStart). */
internal var WorkoutTableViewModel.startDistance: Int
    get() = splitDistanceStart
    set(value) {
        splitDistanceStart = value
    }

internal val WorkoutTableViewModel.workoutType: WorkoutType?
    get() = getWorkoutType()

internal val WorkoutTableViewModel.bluetoothManager: SolriToMonitor
    get() = solriToMonitor

/** Finished rows go to the table's row LiveData. */
internal val WorkoutTableViewModel.tableRowData: MutableLiveData<WorkoutTableRow>
    get() = _tableRowLiveData

internal val WorkoutTableViewModel.intervalMapper: TableIntervalMapper
    get() = TableIntervalMapper

/** IntervalMapper's conversions are static; this gives the observers' instance-style calls. */
internal object TableIntervalMapper {
    fun fromSplitInterval(value: PmSplitInterval): WorkoutTableRow = IntervalMapper.fromSplitInterval(value)

    fun fromVariableInterval(value: PmVariableInterval): WorkoutTableRow = IntervalMapper.fromVariableInterval(value)
}

/** Whole split intervals (one table row each). */
internal fun SolriToMonitor.splitIntervalFlow(): Flow<PmSplitInterval> = observeSplitIntervals()

/** Split interval updates (split times). */
internal fun SolriToMonitor.splitTimeFlow(): Flow<PmSplitInterval> = observeSplitIntervalUpdates()

internal fun SolriToMonitor.variableIntervalFlow(): Flow<PmVariableInterval> = observeVariableIntervals()

internal fun WorkoutType.isDistanceType(): Boolean = isDistanceType

internal fun WorkoutType.isTimeType(): Boolean = isTimeType

internal fun WorkoutType.isCalorieType(): Boolean = isCalorieType

internal fun WorkoutType.isJustRowType(): Boolean = isJustRowType
