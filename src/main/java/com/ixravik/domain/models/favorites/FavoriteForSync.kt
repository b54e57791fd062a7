/*
 * Sync payload for a favorite, made of a workout template plus server and local ids, a name and
 * optional notes and order, serialized by Moshi.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.WorkoutTemplate

@JsonClass(generateAdapter = true)
data class FavoriteForSync(
    val id: Long,
    @param:Json(name = "local_id")
    val localId: Long,
    val name: String,
    val notes: String? = null,
    val order: Int? = null,
    val workout: WorkoutTemplate,
    val isCreatedFromWod: Boolean = false,
)
