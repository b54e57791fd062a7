/*
 * Maps each state emitted by an IntervalStateFlow to its counts value, so collectors receive only
 * the integer, in upstream order.
 */
package app.workout.assembly

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntervalNumberFlow(
    private val source: IntervalStateFlow
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(object : FlowCollector<WorkoutFlows.WorkoutFlowState> {
            override suspend fun emit(value: WorkoutFlows.WorkoutFlowState) {
                collector.emit(value.counts)
            }
        })
    }
}
