package com.ixravik.domain.models.favorites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.workout.enums.WorkoutType

/**
 * A favorite's workout as parsed from JSON, with optional targets and intervals.
 */
@JsonClass(generateAdapter = true)
data class FavoritesWorkoutResponse(
        @Json(name = "workout_type") val workoutType: WorkoutType,
        @Json(name = "duration") val duration: Int?,
        @Json(name = "split_duration") val splitDuration: Int?,
        @Json(name = "target_rate") val targetRate: Int?,
        @Json(name = "target_pace") val targetPace: Int?,
        @Json(name = "target_hr") val targetHr: Int?,
        @Json(name = "intervals") val intervals: List<FavoritesIntervalResponse>?
)
