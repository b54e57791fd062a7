/*
 * Declares the contract that all three graph models here implement: data points, value bounds, a
 * scale divider, and an optional target and average.
 */
package com.ixravik.domain.models.graphs

import com.ixravik.domain.models.workout.DataPoint

interface BaseGraphData {
    val dataPoints: List<DataPoint>
    val minX: Float
    val maxX: Float
    val minY: Float
    val maxY: Float
    val yScaleDivider: Int
    val target: Double?
    val average: Double?
    val isInverted: Boolean
}
