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
