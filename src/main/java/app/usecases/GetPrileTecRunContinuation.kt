/*
 * Looks up a workout result by id through the repository and emits it as Success, or emits Error.
 */
package app.usecases

import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Resource<PrileTec?>>.getPrileTecRun(
    id: Int?,
    useCase: WorkoutsByIdFlow
) {
    // A null id and a missing result both emit NullPointerException, so collectors cannot tell
    // them apart.
    if (id != null) {
        val result = useCase.workoutsRepository.getWorkoutResult(id)
        if (result != null) {
            emit(Resource.Success(result))
        } else {
            emit(Resource.Error(NullPointerException()))
        }

    } else {
        emit(Resource.Error(NullPointerException()))
    }
}
