/*
 * Rebuilds a fixed-interval workout from the options through the view model and has the favorite
 * use case update that favorite.
 */
package qualetec

import com.ixravik.domain.models.workout.options.WorkoutOptions

class FixedIntervalUpdateFavoriteCoroutine(private val viewModel: WorkoutFixedIntervalViewModel, private val options: WorkoutOptions) {

    suspend fun updateFavorite() {
        with(viewModel) {
            favoriteUseCase.updateFavoriteWorkout(createWorkout(options))
        }

    }
}
