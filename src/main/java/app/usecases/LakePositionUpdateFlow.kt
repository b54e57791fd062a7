/*
 * Sends the stored position update through the use case's lakeHubRepository, then emits Success
 * once that call returns.
 */
package app.usecases

import com.ixravik.domain.models.api.lake.LakePositionUpdateRequest
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class LakePositionUpdateFlow(
    private val request: LakePositionUpdateRequest?,
    private val useCase: LakePositionUpdateUseCase,
) {

    suspend operator fun FlowCollector<Resource<Unit>>.invoke() {
        // A null request emits an Error and returns without calling the repository.
        if (request == null) {
            emit(Resource.Error(NullPointerException()))
            return
        }
        useCase.lakeHubRepository.updatePosition(request)
        emit(Resource.Success(Unit))
    }
}
