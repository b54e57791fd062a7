/*
 * Inline wrapper storing force in newtons; pound-force inputs and outputs convert through the
 * 4.4482 factor, e.g. 10 lbf stores 44.482 N.
 */
package com.ixravik.domain.models.measurementunits

@JvmInline
value class Force private constructor(val valueInNewtons: Double = 0.0) {

    companion object {
        @Metric
        fun ofNewton(value: Double): Force = Force(value)

        @Imperial
        fun ofLbf(value: Double): Force = Force(value * 4.4482)
    }

    @Metric
    fun asNewton(): Double = valueInNewtons

    @Imperial
    fun asLbf(): Double = valueInNewtons / 4.4482

    operator fun plus(increment: Force): Force = Force(valueInNewtons + increment.valueInNewtons)
}
