package app.usecases

import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every upstream state in Resource.Success. Upstream exceptions reach the collector
 * unwrapped.
 */
internal class ResourceConnectionStateFlow(
    private val upstream: Flow<ConnectionState>
) : Flow<Resource<ConnectionState>> {

    override suspend fun collect(
        collector: FlowCollector<Resource<ConnectionState>>
    ) {
        upstream.collect { state ->
            collector.emit(Resource.Success(state))
        }
    }
}
