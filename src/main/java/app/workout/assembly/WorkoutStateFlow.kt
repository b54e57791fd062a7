/*
 * Maps each PmRowingStatus to its workoutState as a nullable value; StartCollectionLambda then
 * removes nulls and consecutive repeats before combining states with stroke counts.
 */
package app.workout.assembly

import com.ixravik.domain.models.workout.PmRowingStatus
import com.ixravik.domain.models.workout.enums.WorkoutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutStateFlow(
    private val source: Flow<PmRowingStatus>
) : Flow<WorkoutState?> {
    override suspend fun collect(collector: FlowCollector<WorkoutState?>) {
        source.collect(object : FlowCollector<PmRowingStatus> {
            override suspend fun emit(value: PmRowingStatus) {
                collector.emit(value.workoutState)
            }
        })
    }
}
