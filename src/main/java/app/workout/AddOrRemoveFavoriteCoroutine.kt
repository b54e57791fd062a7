package app.workout

/**
 * Builds the workout from current state and passes it to addOrRemoveFavoriteWorkout.
 */
suspend fun WorkoutVariableIntervalSummaryViewModel.addOrRemoveFavoriteWorkout() {

val workout = createWorkout()
favoriteUseCase.addOrRemoveFavoriteWorkout(workout)


}

/**
 * addOrRemoveFavoriteWorkout as a launchable block: the summary's favourite click launches it in
 * the view model's scope. The completion argument of the generated form is not used.
 */
class AddOrRemoveFavoriteCoroutine(
    private val viewModel: WorkoutVariableIntervalSummaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.addOrRemoveFavoriteWorkout()
}
