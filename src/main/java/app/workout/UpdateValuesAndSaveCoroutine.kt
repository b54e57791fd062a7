package app.workout

import com.ixravik.domain.models.workout.Workout

suspend fun WorkoutVariableIntervalSummaryViewModel.updateValuesAndSave(value: Workout?) {
        // When value is null, nothing is saved, but isSavingFlag is still posted.
        value?.let{ workout ->
            favoriteUseCase.updateFavoriteWorkout(workout)
        }
        isSavingFlag.postValue(goalList.isNotEmpty())
    }

/**
 * updateValuesAndSave as a launchable block: the summary's favourite observer launches it in the
 * view model's scope. The completion argument of the generated form is not used.
 */
class UpdateValuesAndSaveCoroutine(
    private val value: Workout?,
    private val viewModel: WorkoutVariableIntervalSummaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.updateValuesAndSave(value)
}
