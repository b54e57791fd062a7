/*
 * Pairs a float distance with an integer force; the annotation has Moshi supply its JSON adapter.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForceCurveData(
    val distance: Float,
    val force: Int
)
