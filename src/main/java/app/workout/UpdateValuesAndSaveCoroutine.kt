package app.workout

import com.ixravik.domain.models.workout.Workout

suspend fun WorkoutVariableIntervalSummaryViewModel.updateValuesAndSave(value: Workout?) {
        // When value is null, nothing is saved, but isSavingFlag is still posted.
        value?.let{ workout ->
            favoriteUseCase.updateFavoriteWorkout(workout)
        }
        isSavingFlag.postValue(goalList.isNotEmpty())
    }
