/*
 * Pairs a given stroke count with the current split interval. Each invocation takes only the first
 * value of splitIntervalFlow and emits one CollectedSplitData to the supplied collector.
 */
package app.workout.assembly

import com.ixravik.domain.models.workout.data.RowingSplitIntervalData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class StrokeCountFallbackLambda(val source: WorkoutFlows) : suspend (FlowCollector<CollectedSplitData>, Int) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CollectedSplitData>, strokeCount: Int) {
        val currentData: RowingSplitIntervalData = source.splitIntervalFlow.first()
        collector.emit(CollectedSplitData(strokeCount, currentData))
    }
}
