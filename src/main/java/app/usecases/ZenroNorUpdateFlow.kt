/*
 * Adapts an upstream response flow into a flow of Success values that never emits Loading or
 * Error.
 */
package app.usecases

import com.ixravik.domain.models.api.lake.ZenroNorUpdateResponse
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every race update of the upstream flow in a Resource.Success.
 */
class ZenroNorUpdateFlow(
    private val upstream: Flow<ZenroNorUpdateResponse>
) : Flow<Resource.Success<ZenroNorUpdateResponse>> {

    override suspend fun collect(collector: FlowCollector<Resource.Success<ZenroNorUpdateResponse>>) {
        // Each collect starts a new upstream collection, and upstream exceptions reach the
        // collector unwrapped.
        upstream.collect {
            collector.emit(Resource.Success(it))
        }
    }
}
