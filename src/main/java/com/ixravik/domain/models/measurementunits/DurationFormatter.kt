/*
 * Splits a Duration into hour, minute, second and tenth strings, each rounded by the given
 * RoundingStrategy. Every field rounds the whole duration in its own unit and then takes it modulo
 * 60, so the fields round independently; the object holds no state.
 */
package com.ixravik.domain.models.measurementunits

import java.util.Locale

object DurationFormatter {

    private const val BASE_60 = 60
    private const val SECONDS_TIME_DIVIDER = 10
    private val MINUTES_RANGE = 1..(BASE_60 - 1)

    private fun hoursPart(duration: Duration, roundingStrategy: RoundingStrategy): Long =
        roundingStrategy.roundValue(duration.asHours()).toLong() % BASE_60

    private fun minutesPart(duration: Duration, roundingStrategy: RoundingStrategy): Long =
        roundingStrategy.roundValue(duration.asMinutes()).toLong() % BASE_60

    private fun secondsPart(duration: Duration, roundingStrategy: RoundingStrategy): Int =
        roundingStrategy.roundValue(duration.asSeconds()).toInt() % BASE_60

    // Fractional part of the seconds, expressed in tenths
    private fun tenthOfSecondsPart(duration: Duration, roundingStrategy: RoundingStrategy): Int =
        roundingStrategy.roundValue(Duration.ofTenthOfSeconds(duration.asSeconds() % 1).asTenthOfSeconds() * SECONDS_TIME_DIVIDER).toInt()

    fun formattedHoursPart(
        duration: Duration,
        roundingStrategy: RoundingStrategy
    ): String = hoursPart(duration, roundingStrategy).let {
        if (it > 0) "$it:" else ""
    }

    fun formattedMinutesPart(
        duration: Duration,
        roundingStrategy: RoundingStrategy
    ): String = hoursPart(duration, roundingStrategy).let { hours ->
        minutesPart(duration, roundingStrategy).let { minutes ->
            if (minutes in MINUTES_RANGE) "$minutes:"
            else if (hours > 0) if (minutes < 1) "00:" else ":" else ":"
        }
    }

    fun formattedSecondsPart(
        duration: Duration,
        roundingStrategy: RoundingStrategy
    ): String = secondsPart(duration, roundingStrategy).let {
        String.format(Locale.US, "%02d", it)
    }

    fun formattedTenthOfSecondsPart(
        duration: Duration,
        roundingStrategy: RoundingStrategy
    ): String = tenthOfSecondsPart(duration, roundingStrategy).toString()
}
