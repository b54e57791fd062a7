package app.workout

import domain.workout.WorkoutVariableIntervalListModel

suspend fun WorkoutVariableIntervalSummaryViewModel.updateIntervalList(intervals: MutableList<WorkoutVariableIntervalListModel>) {
    // Keeps the caller's list itself, so later edits to it change goalItems.
    goalItems = intervals

    val workout = createWorkout()
    favoriteUseCase.updateFavoriteWorkout(workout)

    isSavingFlag.postValue(goalList.isNotEmpty())

}
