package app.mirarel

import androidx.lifecycle.Observer

/**
 * Kind 0 of the merged app.mirarel.SwitchingObserver, moved here so that WorkoutLogDetailsViewModel
 * does not need SwitchingObserver, whose other kinds need screens of other features: the last three
 * strokes of the selected interval, without trailing strokes that have no time or lie past
 * lastDistance.
 */
class SelectedIntervalObserver(val target: WorkoutLogDetailsViewModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val interval = value as Int?
        val result = target.rawDataPoints
        val data = target.splitsLiveData.value
        // A null interval matches nothing, and null splits leave the result null.
        // Otherwise the last three matching splits are kept.
        val filtered = data?.filter { item -> interval != null && item.intervalNumber == interval }?.takeLast(3)
        // Drop trailing entries that have no time or lie past the last distance.
        result.value = filtered?.dropLastWhile { item ->
            val time = item.time
            // Only trailing entries are removed. Dropping stops at the first entry that
            // passes.
            time == null || time > target.lastDistance
        }
    }
}
