/*
 * Reads the lake hub repository's last error and emits exactly one result: success when it is
 * null, otherwise an error wrapping it.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class LakeConnectHubContinuation(
    val owner: ObserveLakeHubUseCase
) {

    suspend operator fun FlowCollector<Resource<Unit>>.invoke() {
        val cause = owner.lakeHubRepository.getLastError()
        if (cause == null) emit(Resource.Success(Unit))
        else emit(Resource.Error(cause))
    }
}
