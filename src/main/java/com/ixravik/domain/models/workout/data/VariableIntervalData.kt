/*
 * Holds one interval's results from a variable-interval workout as a cache entry that Moshi can
 * read from and write to JSON. The secondary constructor builds it from a PmVariableInterval and
 * marks it offline. Later, updatedToSynced copies it with isOffline set to false and a new workout
 * id, which also changes its cacheId key.
 */
package com.ixravik.domain.models.workout.data

import com.ixravik.domain.models.cache.CacheEntry
import com.ixravik.domain.models.workout.PmVariableInterval
import com.ixravik.domain.models.workout.enums.IntervalType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VariableIntervalData(
    override val isOffline: Boolean,
    override val workoutId: Int,
    override val number: Int,
    override val strokeRate: Int?,
    override val strokeCount: Int? = null,
    override val avgDragFactor: Int? = null,
    override val driveLengthAvg: Double? = null,
    override val driveTimeAvg: Double? = null,
    override val peakForceMax: Int? = null,
    override val peakForceAvg: Double? = null,
    override val avgForceAvg: Int? = null,
    override val calories: Int?,
    override val heartRate: HeartRateData?,
    override val time: Double?,
    override val distance: Int?,
    override val restTime: Double?,
    val restDistance: Int?,
    val intervalType: IntervalType,
    val machineType: WorkoutMachineType?,
    val targets: WorkoutTargets? = null
) : CacheEntry, CommonIntervalData {

    /**
     * The interval's work time and work distance become time and distance. The six heart-rate
     * values go to HeartRateData by position, so their order must match that constructor's
     * parameters.
     */
    constructor(
        splitInterval: PmVariableInterval,
        workoutId: Int,
        number: Int,
        targets: WorkoutTargets?
    ) : this(
        isOffline = true,
        workoutId = workoutId,
        number = number,
        strokeRate = splitInterval.strokeRate,
        strokeCount = splitInterval.strokeCount,
        avgDragFactor = splitInterval.dragFactorAvg,
        driveLengthAvg = splitInterval.driveLengthAvg,
        driveTimeAvg = splitInterval.driveTimeAvg,
        peakForceMax = splitInterval.peakForceMax,
        peakForceAvg = splitInterval.peakForceAvg,
        avgForceAvg = splitInterval.avgForceAvg,
        calories = splitInterval.calories,
        heartRate = HeartRateData(
            splitInterval.heartRateWorkAvg,
            splitInterval.heartRateMin,
            splitInterval.heartRateMax,
            splitInterval.heartRateWorkEnding,
            splitInterval.heartRateRecovery,
            splitInterval.restHeartRateEnding
        ),
        time = splitInterval.workTime,
        distance = splitInterval.workDistance,
        restTime = splitInterval.restTime,
        restDistance = splitInterval.restDistance,
        intervalType = splitInterval.intervalType,
        machineType = splitInterval.machineType,
        targets = targets
    )

    override val documentType: String =
        Companion.documentType

    /**
     * This is worked out on each read, so it follows workoutId and number. For example, workoutId
     * 42 and number 3 give "42.interval.fixed.3", and two intervals with the same pair share one
     * key.
     */
    override val cacheId: String
        get() = "$workoutId.interval.fixed.$number"

    /**
     * copy carries over every other field, and the new workoutId also gives the entry a new
     * cacheId.
     */
    fun updatedToSynced(workoutId: Int): VariableIntervalData {
        return copy(isOffline = false, workoutId = workoutId)
    }

    companion object {
        /**
         * The class's simple name is read once here and shared by every instance through
         * documentType.
         */
        val documentType: String = VariableIntervalData::class.simpleName ?: ""
    }

}
