/*
 * Moshi-mapped workout of the day: string-keyed title and description maps with nullable values,
 * an integer type, optional display_units, and its workouts.
 */
package com.ixravik.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutOfTheDay(
    val title: Map<String, String?>,
    val description: Map<String, String?>,
    val type: Int,
    @Json(name = "display_units") val displayUnits: Int?,
    val workout: WodWorkouts
)
