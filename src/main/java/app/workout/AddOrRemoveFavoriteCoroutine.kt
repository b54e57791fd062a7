package app.workout

/**
 * Builds the workout from current state and passes it to addOrRemoveFavoriteWorkout.
 */
suspend fun WorkoutVariableIntervalSummaryViewModel.addOrRemoveFavoriteWorkout() {

val workout = createWorkout()
favoriteUseCase.addOrRemoveFavoriteWorkout(workout)


}
