/*
 * Rebuilds the workout from the view model's current state and saves it.
 */
package app.workout

suspend fun WorkoutVariableIntervalSummaryViewModel.updateFavoriteWorkout() {
    val workout = createWorkout()
    favoriteUseCase.updateFavoriteWorkout(workout)
}
