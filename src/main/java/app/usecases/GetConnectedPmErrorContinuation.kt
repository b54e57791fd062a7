/*
 * Emits the given failure cause to the collector as an error resource.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Resource<T>>.emitGetConnectedPmError(cause: Throwable) {
    emit(Resource.Error(cause))
}
