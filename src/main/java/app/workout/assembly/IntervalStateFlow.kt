/*
 * Passes workout flow states from its source through unchanged, except those whose type is
 * IntervalRest, WorkoutEnd or WorkoutLogged, which are dropped; nothing runs until collection, and
 * it then runs in the collector's coroutine.
 */
package app.workout.assembly

import com.ixravik.domain.models.workout.enums.WorkoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntervalStateFlow(
    private val source: Flow<WorkoutFlows.WorkoutFlowState>
) : Flow<WorkoutFlows.WorkoutFlowState> {
    override suspend fun collect(collector: FlowCollector<WorkoutFlows.WorkoutFlowState>) {
        source.collect(object : FlowCollector<WorkoutFlows.WorkoutFlowState> {
            override suspend fun emit(value: WorkoutFlows.WorkoutFlowState) {
                val state = value
                when (state.type) {
                    // A count paired with one of these types is discarded here, so
                    // IntervalNumberFlow never sees it.
                    WorkoutState.IntervalRest,
                    WorkoutState.WorkoutEnd,
                    WorkoutState.WorkoutLogged -> {
                        // Skip these states
                    }
                    else -> {
                        collector.emit(value)
                    }
                }
            }
        })
    }
}
