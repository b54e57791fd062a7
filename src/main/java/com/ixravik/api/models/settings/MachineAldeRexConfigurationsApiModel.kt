package com.ixravik.api.models.settings

import bp.q
import bp.s_2

/**
 * Both machine configurations share one type, and currentScreen is a required Int.
 */
@s_2(generateAdapter = true)
data class MachineAldeRexConfigurationsApiModel(
    @q(name = "ski_row_screen_configuration") val rowAndSkiScreensConfigurationsApiModel: AldeRexConfigurationsApiModel,
    @q(name = "bike_screen_configuration") val bikeScreensConfigurationsApiModel: AldeRexConfigurationsApiModel,
    @q(name = "current_screen") val currentScreen: Int,
)
