/*
 * Holds end-of-workout summary figures as integers that default to zero; only splitIntervalType
 * must be passed, and it may be null.
 */
package com.ixravik.domain.models.workout.data

import com.ixravik.domain.models.workout.enums.IntervalType

data class EndOfWorkoutSummaryExtraCharacteristicData(
    val splitIntervalType: IntervalType?,
    val splitIntervalSize: Int = 0,
    val splitIntervalCount: Int = 0,
    val totalCalories: Int = 0,
    val wattsPower: Int = 0,
    val totalRestDistance: Int = 0,
    val intervalRestTime: Int = 0,
    val avgCalories: Int = 0
)
