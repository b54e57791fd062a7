/*
 * String keys for workout goals: one for the goal itself and one for each goal kind, six in all,
 * matching WorkoutGoal's variants.
 */
package com.ixravik.domain.models.workout

sealed class WorkoutGoalsKeys {
    companion object {
        const val WORKOUT_GOAL = "workoutGoal"
        const val WORKOUT_INTERVAL_TIME = "intervalTime"
        const val WORKOUT_INTERVAL_DISTANCE = "intervalDistance"
        const val WORKOUT_INTERVAL_CALORIE = "intervalCalorie"
        const val WORKOUT_TIME = "time"
        const val WORKOUT_DISTANCE = "distance"
        const val WORKOUT_CALORIE = "calorie"
    }
}
