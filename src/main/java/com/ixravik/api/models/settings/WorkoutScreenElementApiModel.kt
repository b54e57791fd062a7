/*
 * One element on a workout screen, given as integer type and position values.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutScreenElementApiModel(
    @Json(name = "type") val type: Int,
    @Json(name = "position") val position: Int,
)
