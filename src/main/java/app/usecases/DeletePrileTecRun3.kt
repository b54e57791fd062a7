package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Run 3: emit the caught error after a short delay
class DeletePrileTecRun3 {
    suspend fun invoke(flowCollector: FlowCollector<Resource<Unit>>, error: Throwable) {
        // Waits 500 ms before emitting the error; cancellation during the wait skips it.
        delay(500L)
        flowCollector.emit(Resource.Error(error))
    }
}
