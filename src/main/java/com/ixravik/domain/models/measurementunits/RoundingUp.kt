/*
 * Ceiling rounding mode: 1.2 becomes 2.0, and -1.5 becomes -1.0.
 */
package com.ixravik.domain.models.measurementunits

object RoundingUp : RoundingStrategyMode {
    override fun roundValue(value: Double): Double = Math.ceil(value)
}
