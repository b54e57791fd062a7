/*
 * Asks the lake hub repository to reconnect, then emits success once that call returns.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<Unit>>.runLakeDisconnect(useCase: ObserveLakeHubDataUseCase) {
    useCase.lakeHubRepository.reconnect()
    emit(Resource.Success(Unit))
}
