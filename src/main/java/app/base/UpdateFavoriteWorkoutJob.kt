package app.base

import com.ixravik.domain.models.workout.options.WorkoutOptions

/**
 * Builds an updated [com.ixravik.domain.models.workout.Workout] from the
 * current [SingleWorkoutBaseViewModel] state and persists it as a
 * favorite.
 */
class UpdateFavoriteWorkoutJob(
    private val viewModel: SingleWorkoutBaseViewModel,
    private val workoutOptions: WorkoutOptions
) {

    suspend fun update() {
        // The workout is rebuilt from the current screen state with these options, so later edits
        // are saved.
        val workoutToSave = viewModel.createWorkout(workoutOptions)
        viewModel.favoriteUseCase.updateFavoriteWorkout(workoutToSave)
    }

}
