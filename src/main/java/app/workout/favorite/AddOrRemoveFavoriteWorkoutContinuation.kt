package app.workout.favorite

import androidx.lifecycle.viewModelScope
import com.ixravik.domain.models.workout.options.WorkoutOptions
import kotlinx.coroutines.launch

internal suspend fun SingleCalorieWorkoutViewModel.addOrRemoveFavoriteWorkout(options: WorkoutOptions) {
    // favoriteUseCase decides whether to add or remove; this only builds the workout.
    favoriteUseCase.addOrRemoveFavoriteWorkout(createWorkout(options))
}

/**
 * Starts [addOrRemoveFavoriteWorkout] in the view model's scope rather than the fragment's, so the
 * toggle does not depend on the fragment's view (the single-calorie favorite click).
 */
fun launchAddOrRemoveFavoriteWorkout(viewModel: SingleCalorieWorkoutViewModel, options: WorkoutOptions) {
    viewModel.viewModelScope.launch { viewModel.addOrRemoveFavoriteWorkout(options) }
}
