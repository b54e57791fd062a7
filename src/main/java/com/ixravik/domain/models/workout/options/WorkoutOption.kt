/*
 * Sealed, serializable workout settings: a pacer target (time or distance, calories per hour, or
 * watts), a stroke value, or a heart-rate zone.
 */
package com.ixravik.domain.models.workout.options

import com.ixravik.domain.models.workout.WorkoutTime
import com.ixravik.domain.models.workout.enums.HeartRateZone
import java.io.Serializable

sealed class WorkoutOption : Serializable {

    data class Pacer(
        val timeDistance: WorkoutTime?,
        val calHr: Int?,
        val watt: Int?,
    ) : WorkoutOption() {
        /**
         * Each flag is true when its field is non-null.
         */
        val isWattInput = watt != null
        val isTimeDistanceInput = timeDistance != null
        val isCalHrInput = calHr != null
    }

    data class Stroke(val value: Int) : WorkoutOption()

    data class HeartRate(val hrZone: HeartRateZone) : WorkoutOption()
}
