/*
 * Emits the given throwable unchanged as a Resource Error for password reset.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Unit>>.resetPasswordError(exception: Throwable) {
    emit(Resource.Error(exception))
}
