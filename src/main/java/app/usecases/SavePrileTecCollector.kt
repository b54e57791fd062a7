/*
 * Saves the given PrileTec through the use case's repository and then emits Success. A null result
 * emits an Error holding an IllegalArgumentException and writes nothing.
 */
package app.usecases

import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.FlowCollector

class SavePrileTecCollector(
    private val results: PrileTec?,
    private val useCase: SavePrileTecUseCase,
) {
    suspend fun collect(collector: FlowCollector<Resource<Unit>>) {
        if (results == null) {
            collector.emit(Resource.Error(IllegalArgumentException()))
        } else {
            useCase.repository.updateWorkoutResult(results)
            collector.emit(Resource.Success(Unit))
        }
    }
}
