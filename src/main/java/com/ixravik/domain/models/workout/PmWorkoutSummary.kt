/*
 * Holds one workout's summary values as a data class, so equality, copy and toString are derived
 * from the fields; it has no behaviour of its own.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.WorkoutMetadata
import com.ixravik.domain.models.workout.enums.WorkoutType

/**
 * Only date, strokeRate, strokeCount, calories, dragFactorAvg and metadata are required; every
 * other value may be null.
 */
data class PmWorkoutSummary(
    val machineType: String?,
    val date: String,
    val timezone: String?,
    val workTime: Double?,
    val workDistance: Int?,
    val ranked: Boolean?,
    val verified: Boolean?,
    val comments: String?,
    val workoutType: WorkoutType?,
    val strokeRate: Int,
    val heartRateWorkEnding: Int?,
    val restHeartRateEnding: Int?,
    val heartRateMax: Int?,
    val heartRateWorkAvg: Int?,
    val heartRateMin: Int?,
    val heartRateRecovery: Int?,
    val strokeCount: Int,
    val calories: Int,
    val dragFactorAvg: Int,
    val restTime: Double?,
    val restDistance: Int?,
    val metadata: WorkoutMetadata
)
