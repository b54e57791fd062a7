/*
 * Wrapper whose list of favorites responses may be null.
 */
package com.ixravik.domain.models.favorites

data class FavoritesEnvelope(
    val data: List<FavoritesResponse>?,
)
