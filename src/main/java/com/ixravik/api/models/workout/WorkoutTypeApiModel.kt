/*
 * Enumerates the workout type names the API model can carry, including a lowercase unknown
 * constant.
 */
package com.ixravik.api.models.workout

enum class WorkoutTypeApiModel {
    JustRow,
    FixedDistanceSplits,
    FixedTimeSplits,
    FixedCalorie,
    FixedTimeInterval,
    FixedDistanceInterval,
    FixedCalorieInterval,
    VariableInterval,
    VariableIntervalUndefinedRest,
    unknown
}
