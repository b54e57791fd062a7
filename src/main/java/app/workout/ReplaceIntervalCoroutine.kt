/*
 * Swaps one interval's goal, then rebuilds and saves the favourite workout.
 */
package app.workout

import com.ixravik.domain.models.workout.WorkoutGoal
import domain.workout.WorkoutVariableIntervalListModel

suspend fun WorkoutVariableIntervalSummaryViewModel.replaceInterval(intervalIndex :Int, goal: WorkoutGoal) {

    // intervalIndex counts from one, so 1 replaces goalItems[0].
    goalItems[intervalIndex - 1] = WorkoutVariableIntervalListModel(goal)

    val workout = createWorkout()
    favoriteUseCase.updateFavoriteWorkout(workout)

}
