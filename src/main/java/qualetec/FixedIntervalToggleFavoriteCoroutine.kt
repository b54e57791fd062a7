/*
 * Builds a fixed-interval workout from the options through the view model and has the favorite use
 * case add or remove it.
 */
package qualetec

import com.ixravik.domain.models.workout.options.WorkoutOptions

class FixedIntervalToggleFavoriteCoroutine(
    private val viewModel: WorkoutFixedIntervalViewModel,
    private val options: WorkoutOptions
) {

    suspend fun toggleFavorite() {
        with(viewModel) {
            favoriteUseCase.addOrRemoveFavoriteWorkout(createWorkout(options))
        }
    }
}
