/*
 * Describes one favorite workout: the title and description are string-keyed maps, the integer
 * type is required, display units are optional, and the nested workout is included; each property
 * maps to an explicit JSON name.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutFavoritesResponse(
    @Json(name = "title")
    val title: Map<String, String>,
    @Json(name = "description")
    val description: Map<String, String>,
    @Json(name = "type")
    val type: Int,
    @Json(name = "display_units")
    val displayUnits: Int?,
    @Json(name = "workout")
    val workout: FavoritesWorkoutResponse
)
