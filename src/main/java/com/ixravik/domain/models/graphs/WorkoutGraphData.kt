/*
 * Carries workout graph values plus an optional list of data points for a previous interval.
 */
package com.ixravik.domain.models.graphs

import com.ixravik.domain.models.workout.DataPoint

/**
 * This is a plain class rather than a data class, so equality is by reference and there is no
 * copy() or componentN().
 */
class WorkoutGraphData(
    override val dataPoints: List<DataPoint>,
    override val minX: Float,
    override val maxX: Float,
    override val minY: Float,
    override val maxY: Float,
    override val yScaleDivider: Int,
    override val target: Double?,
    override val average: Double?,
    override val isInverted: Boolean,
    val previousIntervalDataPoints: List<DataPoint>?
) : BaseGraphData
