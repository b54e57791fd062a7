/*
 * Inline wrapper storing speed in km/h; mile-per-hour values convert through 1.6093, so 10 mph
 * stores 16.093 km/h and reads back as 10.
 */
package com.ixravik.domain.models.measurementunits

@JvmInline
value class Speed private constructor(val valueInKmPerHr: Double = 0.0) {

    companion object {
        @Metric
        fun ofKmPerHr(value: Double) = Speed(value)

        @Imperial
        fun ofMilePerHr(value: Double) = Speed(value * 1.6093)
    }

    @Metric
    fun asKmPerHr() = valueInKmPerHr

    @Imperial
    fun asMilePerHr() = valueInKmPerHr / 1.6093

    operator fun plus(increment: Speed) = Speed(valueInKmPerHr + increment.valueInKmPerHr)
}
