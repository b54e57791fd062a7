/*
 * Fetches stroke data for a session from the use case's workouts repository and emits it as a
 * success resource.
 */
package app.usecases

import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<List<*>>>.runGetStrokeData(sessionId: Int?, useCase: ObserveWorkoutsUseCase) {
    // A null id emits an IllegalArgumentException error and never calls the repository.
    sessionId?.let { workoutId ->
        val result = useCase.workoutsRepository.getStrokeData(workoutId)
        emit(Resource.Success(result))
    } ?: emit(Resource.Error(IllegalArgumentException()))
}
