package com.ixravik.domain.models.workout.data

import bp.q
import bp.s_2

/**
 * Every property is required. The adapter throws if a key is missing or null.
 */
@s_2(generateAdapter = true)
data class RealTimeData(
    @q(name = "course_id") val courseId: Int,
    @q(name = "laps") val laps: List<RealTimeLap>,
    @q(name = "fastest_lap") val fastestLapTimeAmongCompletedLaps: Int,
    @q(name = "total_laps") val totalNumberOfCompletedLaps: Int
)
