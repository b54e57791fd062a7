/*
 * Carries the body of a request that describes a workout template, with a required workout type
 * and optional duration, split, rate, pace, heart-rate, pace-type and interval fields, under the
 * snake_case JSON keys given by each annotation.
 */
package com.ixravik.api.models.workout.favorite

import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up a separate JsonAdapter class for this type instead of using reflection, so
 * renamed or added fields must stay in step with it.
 */
@JsonClass(generateAdapter = true)
data class WorkoutTemplateRequestApiModel(
    @Json(name = "workout_type")
    val workoutType: WorkoutType,
    @Json(name = "duration")
    val duration: Int?,
    @Json(name = "split_duration")
    val splitDuration: Int?,
    @Json(name = "target_rate")
    val targetRate: Int?,
    @Json(name = "target_pace")
    val targetPace: Int?,
    @Json(name = "target_hr")
    val targetHr: Int?,
    @Json(name = "target_pace_type")
    val targetPaceType: TargetPaceType?,
    val intervals: List<IntervalTemplateRequestApiModel>?
)
