/*
 * Emits a loading resource, carrying no data, to the collector.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Resource<T>>.emitStrokeDataLoading() {
    emit(Resource.Loading())
}
