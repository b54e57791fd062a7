/*
 * Identity rounding mode: values pass through unchanged, keeping their fractions.
 */
package com.ixravik.domain.models.measurementunits

object NoRoundingStrategy : RoundingStrategyMode {
    override fun roundValue(value: Double): Double = value
}
