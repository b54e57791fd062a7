/*
 * Passes only Resource.Success values downstream, dropping nulls and every other Resource variant.
 */
package app.gardalio

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResourceSuccessFilter<T>(private val downstream: FlowCollector<Resource<T>>):FlowCollector<Resource<T>?> {
    override suspend fun emit(value: Resource<T>?) {
        if (value is Resource.Success<T>)
            downstream.emit(value)
    }
}
