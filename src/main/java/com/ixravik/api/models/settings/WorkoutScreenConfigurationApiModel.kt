package com.ixravik.api.models.settings

import bp.q
import bp.s_2

/**
 * An empty elements list is valid. Only its presence and a non-null value are required.
 */
@s_2(generateAdapter = true)
data class WorkoutScreenConfigurationApiModel(
    @q(name = "screen_type") val screenType: Int,
    @q(name = "elements") val elements: List<WorkoutScreenElementApiModel>,
)
