package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.enums.SplitType

/**
 * Domain model for split/interval data.
 */
public data class PmSplitInterval(
    val timeDistance: Double,
    val otherDistance: Int,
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
    val splitType: SplitType?,
    /** Rest time, for interval workouts */
    val restTime: Double?,
    /** Rest distance, for interval workouts */
    val restDistance: Int?
)
