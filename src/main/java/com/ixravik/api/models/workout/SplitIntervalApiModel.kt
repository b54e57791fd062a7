/*
 * Holds one workout split or interval as it appears on the wire, renaming snake_case JSON keys to
 * Kotlin properties. distance and time must be present and non-null, while the last five
 * properties default to null, which the paired adapter tracks with a bitmask when deciding how to
 * construct an instance.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.workout.data.HeartRateData
import com.ixravik.domain.models.workout.data.WorkoutMachineType

@JsonClass(generateAdapter = true)
data class SplitIntervalApiModel(
    val distance: Int,
    val time: Int,
    @Json(name = "stroke_rate")
    val strokeRate: Int?,
    @Json(name = "calories_total")
    val calories: Int?,
    @Json(name = "heart_rate")
    val heartRate: HeartRateData?,
    @Json(name = "type")
    val intervalType: IntervalTypeApiModel? = null,
    @Json(name = "rest_time")
    val restTime: Int? = null,
    @Json(name = "rest_distance")
    val restDistance: Int? = null,
    val machine: WorkoutMachineType? = null,
    val targets: WorkoutTargetsApiModel? = null
)
