/*
 * Wraps every PmRowing reading from the upstream flow in Resource.Success, adding no loading or
 * error states.
 */
package app.usecases

import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WorkoutDataFlow(private val upstream: Flow<PmRowing>) : Flow<Resource.Success<PmRowing>> {
    /**
     * Upstream exceptions reach the collector unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Resource.Success<PmRowing>>) = upstream.collect {
        collector.emit(Resource.Success(it))
    }
}
