/*
 * Holds one heart-rate zone with its rate and time as strings and an integer percent.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.enums.HeartRateZone

data class WorkoutDetailsHrZoneInfo(
    val zone: HeartRateZone,
    val zoneHeartRate: String,
    val zoneTime: String,
    val zonePercent: Int
)
