/*
 * Contract for a Double-to-Double rounding rule that plugs into RoundingStrategy.
 */
package com.ixravik.domain.models.measurementunits

interface RoundingStrategyMode {
    fun roundValue(value: Double): Double
}
