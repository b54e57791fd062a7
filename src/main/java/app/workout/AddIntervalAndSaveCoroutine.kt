/*
 * Appends a goal as the last interval, then rebuilds and saves the favourite workout.
 */
package app.workout

import com.ixravik.domain.models.workout.WorkoutGoal
import domain.workout.WorkoutVariableIntervalListModel

suspend fun WorkoutVariableIntervalSummaryViewModel.addIntervalAndSave(goal: WorkoutGoal) {
    goalItems.add(WorkoutVariableIntervalListModel(goal))

val workout = createWorkout()
favoriteUseCase.updateFavoriteWorkout(workout)

    // Posts true only when goalList is not empty.
    isSavingFlag.postValue(goalList.isNotEmpty())

}
