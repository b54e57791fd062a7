// Stand-in for own helpers that no file declares: the graph view model's scale-bound helpers
// (FocusSearch.computeScrollBounds, Int.centerRange) and the flow/lookup names its observers use.
package workout.table

import app.data.SolriToMonitor
import app.workout.state.WorkoutScreenData
import com.ixravik.domain.models.workout.PmStroke
import com.ixravik.domain.models.workout.enums.IntervalType
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

object GraphScaleBounds {
    // Inferred from callers: returns (min, max) widened so that value plus a margin of
    // marginPercent of the range fits; once value has fallen below min for more than threshold
    // calls in a row (counted in countBelowRange), the range is re-based on value
    // (baseOnLowerBound keeps the range's width from the lower bound).
    fun computeScrollBounds(
        value: Float,
        min: Int,
        max: Int,
        marginPercent: Int,
        countBelowRange: AtomicInteger,
        baseOnLowerBound: Boolean,
        threshold: Int
    ): Pair<Int, Int> {
        val margin = (max - min) * marginPercent / 100
        var newMin = min
        var newMax = max
        if (value > max) {
            newMax = value.toInt() + margin
        }
        if (value < min) {
            if (countBelowRange.incrementAndGet() > threshold) {
                countBelowRange.set(0)
                newMin = value.toInt() - margin
                if (baseOnLowerBound) {
                    newMax = newMin + (max - min)
                }
            }
        } else {
            countBelowRange.set(0)
        }
        return newMin to newMax
    }
}

// Inferred from callers: a range as wide as min..max, centred on this value.
fun Int.centerRange(min: Int, max: Int): Pair<Int, Int> {
    val half = (max - min) / 2
    return (this - half) to (this + half)
}

// Inferred from callers: the monitor's stroke stream.
internal fun SolriToMonitor.strokeFlow(): Flow<PmStroke> = observeStrokes()

// Inferred from callers: "rest state events" that clear the graph; the monitor's end-of-rest signal.
internal val SolriToMonitor.alarmSettings: Flow<Unit> get() = exitingRestPeriodFlow()

// Inferred from callers: Unit signals on rest-state changes; the screen data's interval signals.
internal fun WorkoutScreenData.restStateFlow(): Flow<Unit> = intervalSignals

internal fun WorkoutScreenData.currentIntervalType(): IntervalType? = intervalType

internal fun IntervalType.isRest(): Boolean = isRest
