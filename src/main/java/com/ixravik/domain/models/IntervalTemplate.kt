/*
 * Describes one interval in JSON with snake_case keys. duration and restDuration must be present,
 * while type and the target fields may be absent and then default to null.
 */
package com.ixravik.domain.models

import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.TemplateIntervalType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntervalTemplate (
    @Json(name = "type") val type: TemplateIntervalType? = null,
    @Json(name = "duration") val duration: Int,
    @Json(name = "rest_duration") val restDuration: Int,
    @Json(name = "target_pace") val targetPace: Int? = null,
    @Json(name = "target_pace_type") val targetPaceType: TargetPaceType? = null,
    @Json(name = "target_rate") val targetRate: Int? = null,
    @Json(name = "target_hr") val targetHr: Int? = null
)
