/*
 * Forwards only strokes whose elapsedTime and distance are both nonzero, keeping their order;
 * StrokeCountFlow reads its counts from this output.
 */
package app.workout.assembly

import com.ixravik.domain.models.workout.data.RowingStrokeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StrokeFilterFlow(
    private val source: Flow<RowingStrokeData>,
    private val flows: WorkoutFlows
) : Flow<RowingStrokeData> {
    override suspend fun collect(collector: FlowCollector<RowingStrokeData>) {
        source.collect(object : FlowCollector<RowingStrokeData> {
            override suspend fun emit(value: RowingStrokeData) {
                val stroke = value
                // A stroke with either value at zero is dropped, e.g. distance 0 with elapsedTime
                // 500.
                val isValidStroke = stroke.elapsedTime != 0 && stroke.distance != 0
                if (isValidStroke) {
                    collector.emit(value)
                }
            }
        })
    }
}
