/*
 * Wraps every list of force-curve data from the upstream flow in Resource.Success, adding no
 * loading or error states.
 */
package app.usecases

import com.ixravik.domain.models.workout.data.ForceCurveData
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForceCurveDataFlow(private val upstream: Flow<List<ForceCurveData>>) : Flow<Resource.Success<List<ForceCurveData>>> {
    /**
     * Upstream exceptions propagate to the collector unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Resource.Success<List<ForceCurveData>>>) = upstream.collect {
        collector.emit(Resource.Success(it))
    }
}
