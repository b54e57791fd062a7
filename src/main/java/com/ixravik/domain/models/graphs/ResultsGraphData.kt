/*
 * Carries results graph values with exactly the shared graph fields and nothing extra.
 */
package com.ixravik.domain.models.graphs

import com.ixravik.domain.models.workout.DataPoint

/**
 * Because this is a data class, equality, hashCode and copy() cover all nine fields.
 */
data class ResultsGraphData(
    override val dataPoints: List<DataPoint>,
    override val minX: Float,
    override val maxX: Float,
    override val minY: Float,
    override val maxY: Float,
    override val yScaleDivider: Int,
    override val target: Double?,
    override val average: Double?,
    override val isInverted: Boolean
): BaseGraphData
