/*
 * Emits only a Loading state for sign-up; nothing else runs here.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Unit>>.signUpRun() {
    emit(Resource.Loading())
}
