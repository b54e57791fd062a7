package app.workout

import domain.workout.WorkoutVariableIntervalListModel

suspend fun WorkoutVariableIntervalSummaryViewModel.updateIntervalList(intervals: MutableList<WorkoutVariableIntervalListModel>) {
    // Keeps the caller's list itself, so later edits to it change goalItems.
    goalItems = intervals

    val workout = createWorkout()
    favoriteUseCase.updateFavoriteWorkout(workout)

    isSavingFlag.postValue(goalList.isNotEmpty())

}

/**
 * updateIntervalList as a launchable block: IntervalListAdapter.saveIntervals launches it in the
 * view model's scope. The completion argument of the generated form is not used.
 */
class UpdateIntervalListCoroutine(
    private val viewModel: WorkoutVariableIntervalSummaryViewModel,
    private val intervals: MutableList<WorkoutVariableIntervalListModel>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.updateIntervalList(intervals)
}
