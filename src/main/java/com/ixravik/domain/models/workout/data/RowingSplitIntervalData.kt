/*
 * Holds the summary of one rowing split or interval as immutable values. Every number defaults to
 * zero and both type fields default to null, so a caller can fill only the named arguments it has.
 */
package com.ixravik.domain.models.workout.data

import com.ixravik.domain.models.workout.enums.IntervalType

/**
 * As a data class, copy changes the named properties and keeps the rest, and equals compares all
 * nineteen.
 */
data class RowingSplitIntervalData(
    val elapsedTime: Int = 0,
    val distance: Int = 0,
    val splitIntervalTime: Int = 0,
    val splitIntervalDistance: Int = 0,
    val intervalRestTime: Int = 0,
    val intervalType: IntervalType? = null,
    val intervalRestDistance: Int = 0,
    val splitIntervalNumber: Int = 0,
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
    val ergMachineType: WorkoutMachineType? = null
)
