/*
 * Holds one favorites workout entry for each of the rowerg, skierg and bikeerg keys.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoritesWorkoutsResponse(
    val rowerg: FavoritesWorkoutResponse,
    val skierg: FavoritesWorkoutResponse,
    val bikeerg: FavoritesWorkoutResponse,
)
