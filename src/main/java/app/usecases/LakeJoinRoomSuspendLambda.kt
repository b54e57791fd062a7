/*
 * Joins a lake room and reports the outcome to a collector. A null request emits an Error wrapping
 * a NullPointerException without touching the repository.
 */
package app.usecases

import com.ixravik.domain.models.api.lake.JoinLakeRequest
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class LakeJoinRoomSuspendLambda(
    val request: JoinLakeRequest?,
    val useCase: JoinLakeUseCase
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        if (request == null) {
            collector.emit(Resource.Error(NullPointerException()))
            return
        }

        // If joining throws, the exception propagates and no Success is emitted.
        useCase.lakeHubRepository.joinLake(request)
        collector.emit(Resource.Success(Unit))
    }
}
