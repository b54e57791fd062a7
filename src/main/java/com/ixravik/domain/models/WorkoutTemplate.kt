/*
 * Moshi-mapped workout template: a required WorkoutType plus optional duration, split duration,
 * rate, pace and heart-rate targets, pace type and interval templates, each bound to a snake_case
 * JSON key, with the scalar options defaulting to null.
 */
package com.ixravik.domain.models

import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutTemplate(
    @Json(name = "workout_type") val workoutType: WorkoutType,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "split_duration") val splitDuration: Int? = null,
    @Json(name = "target_rate") val targetRate: Int? = null,
    @Json(name = "target_pace") val targetPace: Int? = null,
    @Json(name = "target_hr") val targetHr: Int? = null,
    @Json(name = "target_pace_type") val targetPaceType: TargetPaceType? = null,
    @Json(name = "intervals") val intervals: List<IntervalTemplate>?
)
