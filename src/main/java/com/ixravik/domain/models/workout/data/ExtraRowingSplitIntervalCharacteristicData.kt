/*
 * Groups one split interval's rowing figures as integers, each defaulting to zero, plus an
 * optional machine type defaulting to null, so callers can set only the values they have.
 */
package com.ixravik.domain.models.workout.data

data class ExtraRowingSplitIntervalCharacteristicData(
    val elapsedTime: Int = 0,
    val splitIntervalAvStrokeRate: Int = 0,
    val splitIntervalWorkHeartrate: Int = 0,
    val splitIntervalRestHeartRate: Int = 0,
    val splitIntervalAvgHeartRage: Int = 0,
    val splitIntervalAvgPace: Int = 0,
    val splitIntervalTotalCalories: Int = 0,
    val splitIntervalAvgCalories: Int = 0,
    val splitIntervalSpeed: Int = 0,
    val splitIntervalPower: Int = 0,
    val splitAvgDragFactor: Int = 0,
    val ergMachineType: WorkoutMachineType? = null,
    val splitIntervalNumber: Int = 0,
)
