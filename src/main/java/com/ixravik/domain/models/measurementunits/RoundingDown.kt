/*
 * Floor rounding mode; negative values move away from zero, so -1.5 gives -2.0.
 */
package com.ixravik.domain.models.measurementunits

object RoundingDown : RoundingStrategyMode {
    override fun roundValue(value: Double): Double = Math.floor(value)
}
