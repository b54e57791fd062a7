/*
 * Maps each stroke forwarded by a StrokeFilterFlow to its strokeCount as a nullable Int, so
 * StartCollectionLambda can drop nulls before pairing counts with states.
 */
package app.workout.assembly

import com.ixravik.domain.models.workout.data.RowingStrokeData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StrokeCountFlow(
    private val source: StrokeFilterFlow
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(object : FlowCollector<RowingStrokeData> {
            override suspend fun emit(value: RowingStrokeData) {
                collector.emit(value.strokeCount)
            }
        })
    }
}
