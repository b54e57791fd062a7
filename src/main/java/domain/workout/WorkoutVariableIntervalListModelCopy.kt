package domain.workout

import app.velretro.InputFieldState
import com.ixravik.domain.models.workout.WorkoutGoal

/**
 * The list model's copy for Kotlin callers (named arguments, each defaulting to this model's value),
 * as its copy$default gives Java callers.
 */
fun WorkoutVariableIntervalListModel.copy(
    workoutGoal: WorkoutGoal = this.workoutGoal,
    inputStateEnum: InputFieldState = this.inputStateEnum
): WorkoutVariableIntervalListModel = WorkoutVariableIntervalListModel(workoutGoal, inputStateEnum)
