package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Run step of DeletePrileTecUseCase: deletes the stored result with the given id and emits
 * Success; a null id emits an Error, like runGetStrokeData.
 */
internal suspend fun FlowCollector<Resource<Unit>>.runDeletePrileTec(resultId: Int?, useCase: DeletePrileTecUseCase) {
    resultId?.let { id ->
        useCase.workoutsRepository.deleteWorkoutResult(id)
        emit(Resource.Success(Unit))
    } ?: emit(Resource.Error(IllegalArgumentException()))
}
