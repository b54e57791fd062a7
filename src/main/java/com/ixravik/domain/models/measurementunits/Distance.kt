/*
 * Wraps a length stored in meters as an inline value class, so each instance costs a plain Double
 * at runtime; factories convert inputs in and accessor methods convert out.
 */
package com.ixravik.domain.models.measurementunits

@JvmInline
value class Distance private constructor(val valueInMeters: Double = 0.0) {

    companion object {
        @Metric
        fun ofMeters(value: Int): Distance = Distance(value.toDouble())

        @Metric
        // Java callers (ZenroNorViewModel, ResultObserver) use this name.
        @JvmName("ofMeters_28qM58A_2")
        fun ofMeters(value: Float): Distance = Distance(value.toDouble())

        @Metric
        fun ofMeters(value: Double): Distance = Distance(value)

        @Imperial
        fun ofKiloMeters(value: Double): Distance = Distance(value * 1000)
    }

    @Metric
    fun asMeters(): Double = valueInMeters

    @Metric
    fun asKiloMeters(): Double = valueInMeters / 1000

    @Imperial
    fun asInches(): Double = TODO()

    operator fun plus(increment: Distance): Distance = Distance(valueInMeters + increment.valueInMeters)

    operator fun minus(increment: Distance): Distance = Distance(valueInMeters - increment.valueInMeters)

    operator fun times(value: Double): Distance = Distance(valueInMeters * value)

    /**
     * Orders by meters; if either value is NaN, neither test matches, so -1 is returned whichever
     * side holds the NaN.
     */
    operator fun compareTo(other: Distance): Int = when {
        valueInMeters == other.valueInMeters -> 0
        valueInMeters > other.valueInMeters -> 1
        else -> -1
    }
}
