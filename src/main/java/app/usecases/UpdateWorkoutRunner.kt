/*
 * Saves an edited workout result. It is marked offline and stored locally, then, for a
 * non-negative id, saved through the repository. The returned copy is stored and Success or the
 * error is emitted. A null workout emits an error.
 */
package app.usecases

import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class UpdateWorkoutRunner(
    private val workout: PrileTec?,
    private val useCase: PrileTecUseCase,
) : FlowRunner<Unit, Unit>() {

    override suspend fun run(params: Unit, flow: FlowCollector<Resource<Unit>>) {
        val workoutResult = workout
        if (workoutResult == null) {
            flow.emit(Resource.Error(NullPointerException()))
            return
        }

        val dirty = workoutResult.copy(isOffline = true)
        useCase.workoutsRepository.updateWorkoutResult(dirty)
        // A negative id ends here without emitting anything, leaving the result stored locally as
        // offline.
        if (dirty.id < 0) return
        try {
            val updated = useCase.workoutsRepository.saveWorkoutResult(dirty)
            useCase.workoutsRepository.updateWorkoutResult(updated)
            flow.emit(Resource.Success(Unit))
        } catch (t: Exception) {
            flow.emit(Resource.Error(t))
        }
    }
}
