/*
 * Carries optional extra rowing readings, each one nullable; PmRowing reads the average pace,
 * split or interval pace and machine type for the projected finish, and avgCaloriesPerHour for
 * remaining calories.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.WorkoutMachineType

data class PmExtraRowingStatus(
    val strokeRate: Int?,
    val heartRate: Int?,
    val paceM: Double?,
    val averagePaceM: Double?,
    val splitOrIntervalRestDistance: Int?,
    val splitOrIntervalRestTime: Double?,
    val machineType: WorkoutMachineType?,
    val splitOrIntervalCount: Int?,
    val avgStrokeWatts: Int?,
    val avgCaloriesPerHour: Int?,
    val splitOrIntervalPace: Double?,
    val splitOrIntervalWatts: Int?,
    val splitOrIntervalCalories: Int?,
    val splitOrIntervalLastTime: Double?,
    val splitOrIntervalLastDistance: Int?
)
