/*
 * Holds one mode and forwards every rounding call to it unchanged.
 */
package com.ixravik.domain.models.measurementunits

class RoundingStrategy(private val mode: RoundingStrategyMode) {
    fun roundValue(value: Double) = mode.roundValue(value)
}
