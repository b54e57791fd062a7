/*
 * Holds a course's laps with its fastest completed lap time and completed lap count, mapped from
 * snake_case JSON keys; every property is required.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealTimeData(
    @Json(name = "course_id") val courseId: Int,
    @Json(name = "laps") val laps: List<RealTimeLap>,
    @Json(name = "fastest_lap") val fastestLapTimeAmongCompletedLaps: Int,
    @Json(name = "total_laps") val totalNumberOfCompletedLaps: Int
)
