/*
 * Wires status and stroke flows into one pipeline: counts from valid strokes are paired with
 * workout states, rest and end states are dropped, each remaining count drives
 * StrokeCountFallbackLambda, and splits with a new interval number are appended to one shared list
 * until the summary is ready.
 */
package app.workout.assembly

import com.ixravik.domain.models.workout.enums.WorkoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

/**
 * Body of start(): collects the split data of the active intervals and, once the
 * end-of-workout summary is available, returns it together with the splits collected so far.
 */
class StartCollectionLambda(private val flows: WorkoutFlows) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Async end-of-workout summary — starts immediately
        val job = scope.async {
            // Started before the pipeline is collected, so the summary is fetched concurrently;
            // first() keeps only the first summary emitted.
            flows.endOfWorkoutSummaryFlow.first()
        }

        // Build the main pipeline
        val workoutStates = WorkoutStateFlow(flows.statusFlow).filterNotNull().distinctUntilChanged()
        val validStrokes = StrokeFilterFlow(flows.strokesFlow, flows)
        val strokeCounts = StrokeCountFlow(validStrokes)
        val strokeCountFlow = strokeCounts.filterNotNull().distinctUntilChanged()
        val toFlowState: suspend (WorkoutState, Int) -> WorkoutFlows.WorkoutFlowState =
            { state, count -> WorkoutFlows.WorkoutFlowState(state, count) }
        // combine emits only after both inputs have emitted once, then on each new state or count,
        // using the latest value of the other input.
        val combined = combine(workoutStates, strokeCountFlow, toFlowState)
        val activeStates = IntervalStateFlow(combined)
        val activeStrokeCounts = IntervalNumberFlow(activeStates)
        val fallback = StrokeCountFallbackLambda(flows)
        // transformLatest cancels a fallback call still running when a newer count arrives, so
        // only the latest count's call can finish.
        val splits = activeStrokeCounts.transformLatest { strokeCount -> fallback(this, strokeCount) }
        // Repeats of the same split interval number are dropped, e.g. numbers 1, 1, 2 pass as 1,
        // 2.
        val distinctSplits = splits.distinctUntilChangedBy { it.splitIntervalData.splitIntervalNumber }

        // Accumulate all splits
        val list = ArrayList<CollectedSplitData>()
        val appendSplit = fun(acc: ArrayList<CollectedSplitData>, item: CollectedSplitData): ArrayList<CollectedSplitData> {
            acc.add(item); return acc
        }
        // appendSplit mutates and returns its argument, so every emission is the same ArrayList;
        // runningFold also emits it empty before any split.
        val accumulatedSplits = distinctSplits.runningFold(list, appendSplit)
        // Each emission waits for the summary; a newer list cancels a wait still pending.
        val assembled = accumulatedSplits.transformLatest { collected ->
            val data = job.await()
            emit(AssembledWorkoutData(collected, data))
        }

        // Returns the first emission that finishes waiting for the summary, then stops collecting,
        // so later splits are not added.
        return assembled.first()
    }
}
