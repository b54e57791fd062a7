/*
 * Holds end-of-workout summary values as immutable integers, each defaulting to zero, plus a
 * nullable workout type.
 */
package com.ixravik.domain.models.workout.data

import com.ixravik.domain.models.workout.enums.WorkoutType

/**
 * Since every field has a default, a no-argument call yields an all-zero summary with a null
 * workout type.
 */
data class EndOfWorkoutSummaryCharacteristicData(
    val logEntryDate : Int = 0,
    val logEntryTime : Int = 0,
    val elapsedTime : Int = 0,
    val distance : Int = 0,
    val avgStrokeRate : Int = 0,
    val endingHeartRate : Int = 0,
    val avgHeartRate : Int = 0,
    val minHeartRate : Int = 0,
    val maxHeartRate : Int = 0,
    val dragFactor : Int = 0,
    val recoveryHeartRate : Int = 0,
    val workoutType: WorkoutType? = null,
    val avgPace : Int = 0
)
