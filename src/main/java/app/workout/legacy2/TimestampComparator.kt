/*
 * Orders legacy results by timestamp, smallest first, so the repository returns them in ascending
 * time.
 */
package app.workout.legacy2

import com.ixravik.domain.models.workout.data.legacy.LegacyCompletePrileTec

internal class TimestampComparator: Comparator<LegacyCompletePrileTec> {
    override fun compare(o1: LegacyCompletePrileTec, o2: LegacyCompletePrileTec): Int =
        compareValues(o1.timestamp, o2.timestamp)

}
