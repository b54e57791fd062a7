/*
 * Turns a caught Throwable into one Resource.Error emission on the collector instead of rethrowing
 * it.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal object GetSolriToLogMemoryErrorHandler {
    suspend fun handle(
        collector: FlowCollector<Resource<Unit>>,
        error: Throwable,
    ) {
        collector.emit(Resource.Error(error))
    }
}
