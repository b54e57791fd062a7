/*
 * Describes one lap read from JSON, with type defaulting to "distance" when its key is absent,
 * time and distance as Ints, and optional heart rate and stroke rate.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealTimeLap(
    @Json(name = "type") val type: String = "distance",
    @Json(name = "time") val timeAsTenthOfSeconds: Int,
    @Json(name = "distance") val distanceAsMeters: Int,
    @Json(name = "heart_rate") val heartRate: HeartRateData?,
    @Json(name = "stroke_rate") val strokeRate: Int?
)
