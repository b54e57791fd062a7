/*
 * Stores three time fields with no fixed unit, whose meaning depends on which converter the caller
 * picks. A Moshi-generated adapter serializes it.
 */
package com.ixravik.domain.models.workout

import com.squareup.moshi.JsonClass
import com.ixravik.domain.models.measurementunits.Duration
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WorkoutTime(val largeTimeUnit: Int, val mediumTimeUnit: Int, val smallTimeUnit: Int = 0) : Serializable {

    /**
     * Reads the fields as hours, minutes and seconds and sums them into seconds.
     */
    fun hoursMinutesSecondsToSeconds(): Double {
        return    Duration.ofHours(largeTimeUnit)
                .plus(Duration.ofMinutes(mediumTimeUnit))
                .plus(Duration.ofSeconds(smallTimeUnit))
                .asSeconds()
    }

    /**
     * Reads the same fields as minutes, seconds and tenths, so smallTimeUnit counts tenths here.
     */
    fun minutesSecondsTenthsOfSecondToSeconds(): Double {
        return    Duration.ofMinutes(largeTimeUnit)
                .plus(Duration.ofSeconds(mediumTimeUnit))
                .plus(Duration.ofTenthOfSeconds(smallTimeUnit))
                .asSeconds()
    }

    companion object {
        val EMPTY = WorkoutTime(0, 0, 0)
    }
}
