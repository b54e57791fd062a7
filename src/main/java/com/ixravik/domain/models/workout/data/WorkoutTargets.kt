/*
 * Holds the target values of a workout and builds them from WorkoutOptions, taking each target
 * from its matching option group and leaving it null when that group or value is unset.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.workout.options.WorkoutOptions

import app.throttle.WorkoutUtilsKt

@JsonClass(generateAdapter = true)
data class WorkoutTargets(
    val strokeRate: Int?,
    val heartRateZone: Int?,
    val pace: Double?,
    val watts: Int?,
    val calories: Int?
) {

    companion object {
        fun fromOptions(options: WorkoutOptions?): WorkoutTargets? {
            if (options == null) return null

            // Unlike the other targets, a missing zone gives 0 rather than null, so non-null
            // options never yield a null heartRateZone.
            val heartRateZoneNumber = options.heartRate?.hrZone?.zoneNumber ?: 0

            return WorkoutTargets(
                strokeRate = options.stroke?.value,
                heartRateZone = heartRateZoneNumber,
                pace = options.pacer?.timeDistance?.let { WorkoutUtilsKt.toTotalSeconds(it) },
                watts = options.pacer?.watt,
                calories = options.pacer?.calHr
            )
        }
    }
}
