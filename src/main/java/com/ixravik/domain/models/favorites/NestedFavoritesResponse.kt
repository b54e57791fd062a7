/*
 * Wraps an optional favorites payload with an optional order; both default to null.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedFavoritesResponse(
    val order: Int? = null,
    val data: FavoritesResponse? = null,
)
