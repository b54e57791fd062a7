package app.workout

suspend fun WorkoutVariableIntervalSummaryViewModel.deleteInterval() {
    val intervalIndex = this.intervalIndexResult.value?.let {  resource ->
        resource.data
    }

    // Returns without changes when the result or its data is null; the index is zero-based.
    intervalIndex ?: return

    goalItems = goalItems.toMutableList().apply {
        removeAt(intervalIndex)
    }

    val workout = createWorkout()
    favoriteUseCase.updateFavoriteWorkout(workout)

    isSavingFlag.postValue(goalList.isNotEmpty())

}

/**
 * deleteInterval as a launchable block: the summary's delete observer launches it in the view
 * model's scope. The completion argument of the generated form is not used.
 */
class DeleteIntervalCoroutine(
    private val viewModel: WorkoutVariableIntervalSummaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deleteInterval()
}
