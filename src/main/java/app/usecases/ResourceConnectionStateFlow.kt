/*
 * Re-emits each upstream Unit as Resource.Success, one to one; upstream exceptions propagate to
 * the collector unwrapped.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResourceConnectionStateFlow(
    private val upstream: Flow<Unit>
) : Flow<Resource<Unit>> {

    override suspend fun collect(
        collector: FlowCollector<Resource<Unit>>
    ) {
        upstream.collect { state ->
            collector.emit(Resource.Success(state))
        }
    }
}
