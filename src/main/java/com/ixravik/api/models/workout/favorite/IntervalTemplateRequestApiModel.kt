/*
 * Describes one interval of a workout template request, with JSON key names given by Moshi @Json
 * annotations. duration and restDuration are non-null integers. The interval type, target pace,
 * pace type, target rate and heart-rate target may each be null.
 */
package com.ixravik.api.models.workout.favorite

import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.TemplateIntervalType
import com.squareup.moshi.Json

public data class IntervalTemplateRequestApiModel(
    @Json(name = "type") val type: TemplateIntervalType?,
    @Json(name = "duration") val duration: Int,
    @Json(name = "rest_duration") val restDuration: Int,
    @Json(name = "target_pace") val targetPace: Int?,
    @Json(name = "target_pace_type") val targetPaceType: TargetPaceType?,
    @Json(name = "target_rate") val targetRate: Int?,
    @Json(name = "target_hr") val targetHr: Int?
)
