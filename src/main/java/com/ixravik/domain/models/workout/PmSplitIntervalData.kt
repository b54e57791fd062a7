/*
 * Holds the time and distance of the last split or interval and a split or interval count. Each of
 * these values may be null.
 */
package com.ixravik.domain.models.workout

data class PmSplitIntervalData(
    val splitOrIntervalLastTime: Double?,
    val splitOrIntervalLastDistance: Int?,
    val splitOrIntervalCount: Int?
)
