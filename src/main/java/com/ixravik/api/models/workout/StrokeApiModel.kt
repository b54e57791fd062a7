/*
 * Carries one stroke sample under short wire keys; every field is nullable, so any key may be
 * absent.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrokeApiModel(
    @Json(name = "t") val time: Int?,
    @Json(name = "d") val distance: Int?,
    @Json(name = "p") val pace: Int?,
    @Json(name = "spm") val strokeRate: Int?,
    @Json(name = "hr") val heartRate: Int?
)
