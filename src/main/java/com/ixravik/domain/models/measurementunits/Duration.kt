/*
 * Wraps kotlin.time.Duration in an inline value class so durations can be built from, and read as,
 * hours, minutes, seconds or tenths. Tenths travel through milliseconds using
 * TENTH_OF_SECONDS_COEFFICIENT, at 100 ms per tenth, and arithmetic delegates to the wrapped
 * duration.
 */
package com.ixravik.domain.models.measurementunits

import kotlin.time.DurationUnit
import kotlin.time.toDuration

@JvmInline
value class Duration private constructor(
    val duration: kotlin.time.Duration = 0.0.toDuration(DurationUnit.SECONDS)
) {

    companion object {
        // Java callers (ZenroNorViewModel, ResultObserver) use this name.
        @JvmName("ofSeconds__vbWjHg")
        fun ofSeconds(value: Double): Duration = Duration(value.toDuration(DurationUnit.SECONDS))

        /**
         * A tenth count becomes milliseconds: 3.0 tenths times 100 gives 300 ms.
         */
        fun ofTenthOfSeconds(value: Double): Duration =
            Duration((value * TENTH_OF_SECONDS_COEFFICIENT).toDuration(DurationUnit.MILLISECONDS))

        fun ofSeconds(value: Int): Duration =
            Duration(value.toDouble().toDuration(DurationUnit.SECONDS))

        fun ofTenthOfSeconds(value: Int): Duration =
            Duration((value * TENTH_OF_SECONDS_COEFFICIENT).toDuration(DurationUnit.MILLISECONDS))

        fun ofDeciSeconds(value: Double): Duration =
            ofTenthOfSeconds(value)

        fun ofHours(value: Int): Duration =
            Duration(value.toDouble().toDuration(DurationUnit.HOURS))

        fun ofMinutes(value: Int): Duration =
            Duration(value.toDouble().toDuration(DurationUnit.MINUTES))
    }

    fun asHours() = duration.toDouble(DurationUnit.HOURS)

    fun asMinutes() = duration.toDouble(DurationUnit.MINUTES)

    fun asSeconds() = duration.toDouble(DurationUnit.SECONDS)

    /**
     * Inverse of ofTenthOfSeconds: 1250 ms divided by 100 reads as 12.5 tenths.
     */
    fun asTenthOfSeconds() = duration.toDouble(DurationUnit.MILLISECONDS) / TENTH_OF_SECONDS_COEFFICIENT

    fun asDeciSeconds() = asTenthOfSeconds()

    operator fun plus(increment: Duration): Duration = Duration(duration + increment.duration)

    /**
     * Subtraction can yield a negative wrapped duration; nothing here clamps it.
     */
    operator fun minus(increment: Duration): Duration = Duration(duration - increment.duration)
}
