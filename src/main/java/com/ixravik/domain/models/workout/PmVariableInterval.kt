/*
 * Holds the figures for one interval of a variable-interval workout as a single immutable value.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.enums.IntervalType

/**
 * As a data class, it derives equality, hashing, copy and toString from every listed property.
 * Only the four work and rest time and distance fields and machineType may be null, so all other
 * values must be given.
 */
data class PmVariableInterval(
    val intervalType: IntervalType,
    val workTime: Double?,
    val workDistance: Int?,
    val restTime: Double?,
    val restDistance: Int?,
    val strokeRate: Int,
    val number: Int,
    val dragFactorAvg: Int,
    val heartRateWorkEnding: Int,
    val restHeartRateEnding: Int,
    val heartRateMax: Int,
    val heartRateWorkAvg: Int,
    val heartRateMin: Int,
    val heartRateRecovery: Int,
    val driveLengthAvg: Double,
    val driveTimeAvg: Double,
    val peakForceMax: Int,
    val peakForceAvg: Double,
    val avgForceAvg: Int,
    val strokeCount: Int,
    val calories: Int,
    val avgCalories: Int,
    val avgPace: Double,
    val machineType: WorkoutMachineType?
)
