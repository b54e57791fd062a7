package com.ixravik.api.models.settings

import bp.q
import bp.s_2

/**
 * Both fields are required Ints, and neither type nor position is range-checked here.
 */
@s_2(generateAdapter = true)
data class WorkoutScreenElementApiModel(
    @q(name = "type") val type: Int,
    @q(name = "position") val position: Int,
)
