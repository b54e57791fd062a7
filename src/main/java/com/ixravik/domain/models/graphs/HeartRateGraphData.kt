/*
 * Carries heart-rate graph values and adds two optional target-zone pairs to the shared graph
 * contract.
 */
package com.ixravik.domain.models.graphs

import com.ixravik.domain.models.workout.DataPoint

/**
 * Because this is a data class, instances compare by value and support copy(), and either zone
 * pair may be null.
 */
data class HeartRateGraphData(
    override val dataPoints: List<DataPoint>,
    override val minX: Float,
    override val maxX: Float,
    override val minY: Float,
    override val maxY: Float,
    override val yScaleDivider: Int,
    override val target: Double?,
    override val average: Double?,
    override val isInverted: Boolean,
    val targetZone: Pair<Double, Double>?,
    val targetZonesMinMax: Pair<Double, Double>?
): BaseGraphData
