/*
 * Lets a flow builder emit a Resource.Loading value with one call.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<Resource<T>>.getLakeRoomLoading() {
    emit(Resource.Loading())
}
