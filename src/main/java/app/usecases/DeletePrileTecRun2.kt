/*
 * Pushes one Resource.Loading value into the caller's collector and returns; nothing else is
 * emitted.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

// Run 2: emit the loading state
class DeletePrileTecRun2 {
    suspend fun invoke(flowCollector: FlowCollector<Resource<Unit>>) {
        flowCollector.emit(Resource.Loading())
    }
}
