/*
 * Describes a request to save a favorite workout. name and the workout template are required,
 * while localId, notes and order default to null when they are left out.
 */
package com.ixravik.api.models.workout.favorite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FavoriteRequestApiModel(
    @Json(name = "local_id") val localId: Long? = null,
    @Json(name = "name") val name: String,
    @Json(name = "notes") val notes: String? = null,
    @Json(name = "order") val order: Long? = null,
    @Json(name = "workout") val workout: WorkoutTemplateRequestApiModel,
)
