package app.stroke

import com.ixravik.domain.models.workout.PmSplitInterval
import com.ixravik.domain.models.workout.data.IntervalData
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.data.SplitData

// The results of the PM's last workout with the splits it sent: intervals for a fixed-interval
// workout, splits for any other; numbered from 1 in the order they came.
object PmResultSplits {
    @JvmStatic
    fun withSplits(results: PrileTec, splits: List<PmSplitInterval>): PrileTec =
        if (results.workoutType?.isFixedIntervalType == true) {
            results.copy(fixedIntervals = splits.mapIndexed { index, split -> IntervalData(split, results.id, index + 1) })
        } else {
            results.copy(splits = splits.mapIndexed { index, split -> SplitData(split, results.id, index + 1) })
        }
}
