/*
 * Computes remaining distance, time and calories, and the distance to the projected finish, from
 * four snapshots of rowing data, and keeps no state between calls. Each method reads nullable
 * fields and falls back to zero, the raw target or Value.NoData when a reading is missing.
 */
package com.ixravik.domain.models.workout

import app.throttle.WorkoutUtilsKt
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.Value
import kotlin.math.max

private const val WORKOUT_TIME_DIVIDER = 100

private const val CALORIES_TIME_THRESHOLD = 0.5

private const val CALORIES_DISTANCE_THRESHOLD = 5

data class PmRowing(
    val rowingStatus: PmRowingStatus,
    val extraRowingStatus: PmExtraRowingStatus,
    val strokeData: PmStrokeData,
    val splitIntervalData: PmSplitIntervalData
){

    /**
     * True only when a machine type is present and WorkoutUtilsKt.toDeviceType maps it to a
     * non-null value.
     */
    fun isMultiErgWorkout(): Boolean =
        extraRowingStatus.machineType?.let { machineType ->
            WorkoutUtilsKt.toDeviceType(machineType)
        } != null

    /**
     * Target minus current distance, e.g. 2000 - 750 = 1250; a missing current distance or target
     * yields 0, and the result is not clamped at zero.
     */
    fun getRemainingDistance() =
        rowingStatus.workoutDuration?.let { distance ->
            distance - (rowingStatus.currentDistance ?: distance)
        } ?: 0

    fun getRemainingTime(): Double {
        // Integer division drops the remainder, so 180050 becomes 1800; a null duration returns
        // 0.0 at once.
        val duration = rowingStatus.workoutDuration?.let { distance ->
            distance / WORKOUT_TIME_DIVIDER
        } ?: return 0.0
        // Otherwise elapsed time is subtracted from the scaled duration, e.g. 1800 - 600.5 =
        // 1199.5.
        val elapsedTime = rowingStatus.elapsedTime ?: return duration.toDouble()
        return duration - elapsedTime
    }

    fun getRemainingCalories(): Int {
        val elapsedTime = rowingStatus.elapsedTime ?: 0.0
        val workoutDistance = rowingStatus.currentDistance ?: 0
        val averageCalories = extraRowingStatus.avgCaloriesPerHour ?: 0
        val originalCalories = rowingStatus.workoutDuration ?: 0

        // Below 0.5 elapsed time or 5 distance, the target is returned without subtracting the
        // average.
        if (elapsedTime < CALORIES_TIME_THRESHOLD || workoutDistance < CALORIES_DISTANCE_THRESHOLD) {
            return originalCalories
        }

        // After that, average calories per hour is subtracted and floored at zero, e.g. 300 - 120
        // = 180.
        return max(originalCalories - averageCalories, 0)
    }

    fun getDistanceToProjectedFinish(deviceType: Value<DeviceType>): Value<Float> {
        val currentDistance = rowingStatus.currentDistance ?: return Value.NoData()

        val workoutType = rowingStatus.workoutType ?: return Value.NoData()

        val isSingleWorkout = workoutType.isSingleType

        val isFixedIntervalWorkout = workoutType.isFixedIntervalType

        val isVariableDistance = (isSingleWorkout || isFixedIntervalWorkout)
                && workoutType.isDistanceType
        val isVariableTime = (isSingleWorkout || isFixedIntervalWorkout)
                && workoutType.isTimeType
        val isVariableCalorie = (isSingleWorkout || isFixedIntervalWorkout)
                && workoutType.isCalorieType

        val isVariableIntervalDistance = workoutType.isVariableIntervalType &&  rowingStatus.intervalType?.isDistanceInterval == true
        val isVariableIntervalTime =  workoutType.isVariableIntervalType &&  rowingStatus.intervalType?.isTimeInterval == true
        val isVariableIntervalCalory = workoutType.isVariableIntervalType &&  rowingStatus.intervalType?.isCalorieInterval == true


        val workoutDuration = rowingStatus.workoutDuration
        val projectedWorkDistance = strokeData.projectedWorkDistance
        val projectedWorkTime = strokeData.projectedWorkTime

        // The first matching branch wins: distance targets use the duration, time targets use the
        // projected work distance, and calorie targets convert projected work time into distance;
        // any other type gives NoData.
        val projectedDistance = when {
            (isVariableDistance || isVariableIntervalDistance) && workoutDuration != null -> workoutDuration
            (isVariableTime || isVariableIntervalTime) && projectedWorkDistance != null -> projectedWorkDistance
            (isVariableCalorie || isVariableIntervalCalory) && projectedWorkTime != null ->  {
                // The scale is 1000 for a known Bike and 500 otherwise, which includes the case
                // where deviceType is NoData.
                val distancePerMeter = (deviceType as? Value.Data)?.let {
                    if (it.data == DeviceType.Bike) 1000.0 else 500.0
                } ?: 500.0

                // Interval workouts that are not multi-erg use split pace; a null or zero pace
                // returns NoData before dividing, otherwise e.g. 1200 / 120 * 500 = 5000.
                val avgPace = (
                        if (workoutType.isIntervalType && !isMultiErgWorkout()) {
                            extraRowingStatus.splitOrIntervalPace
                        } else {
                            extraRowingStatus.averagePaceM
                        }
                        )?.takeIf { it != 0.0 } ?: return Value.NoData()
                ((projectedWorkTime / avgPace) * distancePerMeter).toInt()
            }
            else -> return Value.NoData()
        }

        val distanceToProjectedFinish = (projectedDistance - currentDistance).toFloat()

        // Overshooting the projected finish gives NoData, never a negative distance.
        return if(distanceToProjectedFinish < 0) Value.NoData() else Value.Data(distanceToProjectedFinish)
    }
}
