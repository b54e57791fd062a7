/*
 * Wraps any thrown cause into a single Resource.Error emission on the flow.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class SaveWorkoutErrorHandler {

    suspend fun FlowCollector<Resource<Any>>.invoke(cause: Throwable) {
        emit(Resource.Error(cause))
    }
}
