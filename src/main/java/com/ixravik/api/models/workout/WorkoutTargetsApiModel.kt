/*
 * Carries optional workout targets as nullable integers, with stroke rate and heart rate zone
 * mapped to snake_case JSON keys.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutTargetsApiModel(
    @Json(name = "stroke_rate") val strokeRate: Int?,
    @Json(name = "heart_rate_zone") val heartRateZone: Int?,
    val pace: Int?,
    val watts: Int?,
    val calories: Int?
)
