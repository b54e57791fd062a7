package app.workout.assembly

import androidx.lifecycle.e1_2
import com.ixravik.domain.models.workout.enums.WorkoutState
import fu.g0_2
import fu.r0_2
import fu.t0_2
import fu.x0_2
import gu.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Body of start(): collects the split data of the active intervals and, once the
 * end-of-workout summary is available, returns it together with the splits collected so far.
 */
class StartCollectionLambda(private val flows: WorkoutFlows) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Async end-of-workout summary — starts immediately
        val job = scope.async {
            e1_2.t(flows.endOfWorkoutSummaryFlow)
        }

        // Build the main pipeline
        val workoutStates = e1_2.r(r0_2(WorkoutStateFlow(flows.statusFlow)))
        // Only strokes with nonzero time and distance feed the counts.
        val validStrokes = StrokeFilterFlow(flows.strokesFlow, flows)
        val strokeCounts = StrokeCountFlow(validStrokes)
        val strokeCountFlow = e1_2.r(r0_2(strokeCounts))
        val toFlowState: suspend (WorkoutState, Int) -> WorkoutFlows.WorkoutFlowState =
            { state, count -> WorkoutFlows.WorkoutFlowState(state, count) }
        val combined = x0_2(workoutStates, strokeCountFlow, toFlowState)
        val activeStates = IntervalStateFlow(combined)
        val activeStrokeCounts = IntervalNumberFlow(activeStates)
        val fallback = StrokeCountFallbackLambda(flows)
        g0_2.a
        val context = EmptyCoroutineContext
        val overflow = BufferOverflow.SUSPEND
        val splits = l_2(fallback, activeStrokeCounts, context, -2, overflow)
        // Only consecutive repeats of splitIntervalNumber are dropped; a number that returns after
        // a different one is collected again.
        val distinctSplits = splits.distinctUntilChangedBy { it.splitIntervalData.splitIntervalNumber }

        // Accumulate all splits
        val list = ArrayList<CollectedSplitData>()
        // Adds to and returns the same list, so every accumulated value is one shared, growing
        // list rather than a copy.
        val appendSplit = fun(acc: ArrayList<CollectedSplitData>, item: CollectedSplitData): ArrayList<CollectedSplitData> {
            acc.add(item); return acc
        }
        val accumulatedSplits = t0_2(list, appendSplit, distinctSplits)
        // Every emission suspends on the summary job, so assembled data carries the collected
        // splits together with the end-of-workout summary.
        val assembled = l_2({ collector, collected ->
            val data = job.await()
            collector.emit(AssembledWorkoutData(collected, data))
        }, accumulatedSplits, context, -2, overflow)

        return e1_2.t(assembled)
    }
}
