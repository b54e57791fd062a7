/*
 * Holds the ski/row and bike screen configurations, both of one type, plus an Int read from
 * current_screen, each mapped to a snake_case key.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MachineAldeRexConfigurationsApiModel(
    @Json(name = "ski_row_screen_configuration") val rowAndSkiScreensConfigurationsApiModel: AldeRexConfigurationsApiModel,
    @Json(name = "bike_screen_configuration") val bikeScreensConfigurationsApiModel: AldeRexConfigurationsApiModel,
    @Json(name = "current_screen") val currentScreen: Int,
)
