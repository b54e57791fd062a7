/*
 * Builds a workout from the options through the view model, then has the favorite use case add or
 * remove it.
 */
package belnolix

import com.ixravik.domain.models.workout.options.WorkoutOptions

class SingleTimeToggleFavoriteCoroutine(private val viewModel: WorkoutSingleTimeViewModel, private val options: WorkoutOptions) {


    suspend fun toggleFavorite() {
        with(viewModel) {
            favoriteUseCase.addOrRemoveFavoriteWorkout(createWorkout(options))
        }
    }
}
