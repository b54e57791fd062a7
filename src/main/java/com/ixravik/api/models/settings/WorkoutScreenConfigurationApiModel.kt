/*
 * Describes one workout screen: an integer screen_type and its list of elements.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutScreenConfigurationApiModel(
    @Json(name = "screen_type") val screenType: Int,
    @Json(name = "elements") val elements: List<WorkoutScreenElementApiModel>,
)
