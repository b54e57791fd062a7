package app.stroke

import com.ixravik.domain.models.workout.PmSplitInterval
import com.ixravik.domain.models.workout.PmVariableInterval
import com.ixravik.domain.models.workout.data.IntervalData
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.SplitData
import com.ixravik.domain.models.workout.data.VariableIntervalData
import com.ixravik.domain.models.workout.enums.SplitType

// The results of the PM's last workout with the splits it sent: intervals for a fixed-interval
// workout, the variable intervals (each with its rest) for a variable-interval one, splits for any
// other; numbered from 1 in the order they came.
object PmResultSplits {
    @JvmStatic
    fun withSplits(results: PrileTec, splits: List<PmSplitInterval>, variableIntervals: List<PmVariableInterval>): PrileTec =
        if (results.workoutType?.isVariableIntervalType == true) {
            val intervals = variableIntervals.mapIndexed { index, interval -> VariableIntervalData(interval, results.id, index + 1, null) }
            // Their total rest is the sum of their rests.
            results.copy(variableIntervals = intervals, restTime = intervals.sumOf { it.restTime ?: 0.0 }.toInt(), restDistance = intervals.sumOf { it.restDistance ?: 0 })
        } else if (results.workoutType?.isFixedIntervalType == true) {
            results.copy(fixedIntervals = splits.mapIndexed { index, split -> IntervalData(split, results.id, index + 1) })
        } else {
            results.copy(splits = splits.mapIndexed { index, split -> SplitData(ownSplit(split, splits.getOrNull(index - 1)), results.id, index + 1) })
        }

    // PmDataHandler records a distance split with the workout's distance at its end and a time split
    // with the workout's time at its end; a result's split holds its own distance or time, which
    // the log details' table adds up again.
    private fun ownSplit(split: PmSplitInterval, previous: PmSplitInterval?): PmSplitInterval = when {
        previous == null -> split
        split.splitType == SplitType.Distance -> split.copy(otherDistance = split.otherDistance - previous.otherDistance)
        split.splitType == SplitType.Time -> split.copy(timeDistance = split.timeDistance - previous.timeDistance)
        else -> split
    }
}
