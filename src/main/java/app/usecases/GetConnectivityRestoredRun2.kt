/*
 * Wraps a throwable supplied by the caller in Resource.Error and emits it once, with no delay.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

// Run 2: emit the caught error
class GetConnectivityRestoredRun2 {
    suspend fun invoke(flowCollector: FlowCollector<Resource<Unit>>, error: Throwable) {
        flowCollector.emit(Resource.Error(error))
    }
}
