/*
 * Lake settings read from JSON; map is mutable and defaults to null when omitted.
 */
package com.ixravik.domain.models.api.lake

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LakeConfig(
    val lakeCapacity: Int,
    val lakeDistanceInMeters: Int,
    val visibleDistance: Int,
    val buoySpacing: Int,
    var map: LakeLaneConfiguration? = null
)
