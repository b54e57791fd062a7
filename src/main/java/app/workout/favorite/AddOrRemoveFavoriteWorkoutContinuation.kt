package app.workout.favorite

import com.ixravik.domain.models.workout.options.WorkoutOptions

internal suspend fun SingleCalorieWorkoutViewModel.addOrRemoveFavoriteWorkout(options: WorkoutOptions) {
    // favoriteUseCase decides whether to add or remove; this only builds the workout.
    favoriteUseCase.addOrRemoveFavoriteWorkout(createWorkout(options))
}
