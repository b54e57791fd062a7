package com.ixravik.domain.models.workout.data

import bp.q
import bp.s_2

/**
 * Only type has a default, "distance". heartRate and strokeRate may be null.
 */
@s_2(generateAdapter = true)
data class RealTimeLap(
    @q(name = "type") val type: String = "distance",
    @q(name = "time") val timeAsTenthOfSeconds: Int,
    @q(name = "distance") val distanceAsMeters: Int,
    @q(name = "heart_rate") val heartRate: HeartRateData?,
    @q(name = "stroke_rate") val strokeRate: Int?
)
