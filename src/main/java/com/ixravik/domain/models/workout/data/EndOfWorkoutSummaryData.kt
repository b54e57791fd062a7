/*
 * Holds one immutable end-of-workout record that joins the summary fields with split interval,
 * calorie, power and rest figures.
 */
package com.ixravik.domain.models.workout.data

import com.ixravik.domain.models.workout.enums.IntervalType
import com.ixravik.domain.models.workout.enums.WorkoutType

/**
 * Repeats the thirteen characteristic summary fields in the same order and adds eight more;
 * splitIntervalType has no default, so every construction must pass it, even as null.
 */
data class EndOfWorkoutSummaryData(
    val logEntryDate: Int = 0,
    val logEntryTime: Int = 0,
    val elapsedTime: Int = 0,
    val distance: Int = 0,
    val avgStrokeRate: Int = 0,
    val endingHeartRate: Int = 0,
    val avgHeartRate: Int = 0,
    val minHeartRate: Int = 0,
    val maxHeartRate: Int = 0,
    val dragFactor: Int = 0,
    val recoveryHeartRate: Int = 0,
    val workoutType: WorkoutType? = null,
    val avgPace: Int = 0,
    val splitIntervalType: IntervalType?,
    val splitIntervalSize: Int = 0,
    val splitIntervalCount: Int = 0,
    val totalCalories: Int = 0,
    val wattsPower: Int = 0,
    val totalRestDistance: Int = 0,
    val intervalRestTime: Int = 0,
    val avgCalories: Int = 0
)
