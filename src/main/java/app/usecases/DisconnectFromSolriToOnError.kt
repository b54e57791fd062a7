/*
 * Lets a flow builder emit the given throwable as a Resource.Error with one call.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun <T> FlowCollector<Resource<T>>.disconnectFromSolriToOnError(error: Throwable) {
    emit(Resource.Error(error))
}
