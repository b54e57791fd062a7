package com.ixravik.domain.models.favorites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.WorkoutTemplate

/**
 * A favorite as parsed from JSON, with its workout template.
 */
@JsonClass(generateAdapter = true)
data class FavoritesResponse(
        @Json(name = "id") val remoteId: Long,
        @Json(name = "local_id") val localId: Long?,
        val name: String,
        val notes: String? = null,
        val order: Int? = null,
        val workout: WorkoutTemplate
)
