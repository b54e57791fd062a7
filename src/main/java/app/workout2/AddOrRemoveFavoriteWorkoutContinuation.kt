/*
 * Creates a workout from the given options and hands it to the view model's favorite use case.
 */
package app.workout2

import com.ixravik.domain.models.workout.options.WorkoutOptions

internal suspend fun DistanceSplitsViewModel.addOrRemoveFavoriteWorkout(
    options: WorkoutOptions
) {
    val workout = createWorkout(options)
    favoriteUseCase.addOrRemoveFavoriteWorkout(workout)
}
