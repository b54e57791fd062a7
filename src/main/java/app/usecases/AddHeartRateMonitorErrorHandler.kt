/*
 * Emits any throwable it is given to the collector as a Resource.Error wrapping that same
 * throwable.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class AddHeartRateMonitorErrorHandler : suspend (FlowCollector<Resource<Unit>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>, throwable: Throwable) {
        collector.emit(Resource.Error(throwable))
    }
}
