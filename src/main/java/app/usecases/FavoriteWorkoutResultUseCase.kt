/*
 * Saves workout results as a favorite and exposes the favorite state as a Boolean flow. setup
 * converts a PrileTec into a workout, saves it through the repository, and passes the first saved
 * row to favoriteUseCase.
 */
package app.usecases

import app.domain.WorkoutRepository
import com.ixravik.domain.models.workout.data.PrileTec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import workout.convert2.WorkoutConverter

class FavoriteWorkoutResultUseCase(
    val favoriteUseCase: FavoriteUseCase,
    private val favoritesRepository: WorkoutRepository,
    val prileTecToWorkoutConverter: WorkoutConverter,
) {
    /**
     * Turns a flow of pairs into a flow of their first elements by wrapping each downstream
     * collector. The second element of each pair is dropped.
     */
    class FavoriteFlow(private val flow: Flow<Pair<Boolean, *>>) : Flow<Boolean> {
        class FavoriteFlowCollector(private val collector: FlowCollector<Boolean>) :
            FlowCollector<Pair<Boolean, *>> {
            override suspend fun emit(value: Pair<Boolean, *>) {
                collector.emit(value.first)
            }
        }

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(FavoriteFlowCollector(collector))
        }
    }

    suspend fun setup(results: PrileTec) {
        val workout = prileTecToWorkoutConverter.convert(results)
        val favoriteRows = favoritesRepository.saveWorkout(workout)
        // If the save returns no rows, the current workout stays as it was.
        if (favoriteRows.isNotEmpty())
            favoriteUseCase.updateCurrentWorkout(favoriteRows.first())
    }

    val favoriteFlow = FavoriteFlow(favoriteUseCase.workoutState)
}
