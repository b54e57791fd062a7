/*
 * Describes one synced workout record as it is exchanged with the API: machine type, date,
 * distance, time, stroke and heart rate figures, ranking flags, and nested workout, source and
 * metadata models. Moshi generates its adapter, and the @Json names map the snake_case JSON keys
 * onto these properties.
 */
package com.ixravik.api.models.workout

import com.ixravik.domain.models.workout.data.HeartRateData
import com.ixravik.domain.models.workout.data.RealTimeData
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.enums.WeightClass
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON take the defaults, so a record without an id reads as -1 and missing
 * distance, time and stroke count read as 0. date has no default, and the three var properties can
 * be reassigned after parsing.
 */
@JsonClass(generateAdapter = true)
data class SyncedPrileTecApiModel(
    val id: Int = -1,
    @Json(name = "type")
    var workoutMachineType: WorkoutMachineType? = null,
    val date: String,
    @Json(name = "timezone")
    val timeZone: String? = null,
    val distance: Long = 0L,
    val time: Long = 0L,
    @Json(name = "weight_class")
    val userWeightClass: WeightClass? = null,
    val verified: Boolean? = null,
    val comments: String? = null,
    @Json(name = "workout_type")
    val workoutType: WorkoutTypeApiModel? = null,
    @Json(name = "source")
    val source: WorkoutSourceApiModel? = null,
    @Json(name = "stroke_rate")
    val strokeRate: Int? = null,
    @Json(name = "heart_rate")
    val heartRateData: HeartRateData? = null,
    @Json(name = "stroke_count")
    val strokeCount: Int = 0,
    @Json(name = "calories_total")
    val caloriesTotal: Long? = null,
    @Json(name = "drag_factor")
    val dragFactor: Int? = null,
    @Json(name = "rest_distance")
    val restDistance: Int? = null,
    @Json(name = "rest_time")
    val restTime: Int? = null,
    val ranked: Boolean? = null,
    val workout: WorkoutApiModel? = null,
    @Json(name = "stroke_data")
    var strokes: Boolean? = null,
    val metadata: WorkoutMetadataApiModel?,
    @Json(name = "real_time")
    var realTimeData: RealTimeData? = null
)
