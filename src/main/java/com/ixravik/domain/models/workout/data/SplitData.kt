/*
 * Holds the measured values for one split of a workout and lets them be stored as a cache entry.
 * An instance comes either from a PmSplitInterval, when it is marked offline, or from JSON
 * decoding. updatedToSynced later clears the offline flag and moves the split to another workout
 * id. The cache key joins the workout id and the split number, so splits of different workouts get
 * different keys.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonClass
import com.ixravik.domain.models.cache.CacheEntry
import com.ixravik.domain.models.workout.PmSplitInterval

@JsonClass(generateAdapter = true)
data class SplitData(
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
) : CacheEntry, SplitIntervalData {
    /**
     * Every instance reports the same value, the class's simple name, so renaming the class
     * changes the type recorded for stored documents.
     */
    override val documentType = Companion.documentType


    override val cacheId: String
        get() {
        // For example, workoutId 42 and number 3 give "42.split.3". The key changes when
        // updatedToSynced replaces the workout id.
        return "$workoutId.split.$number"
    }

    /**
     * Always marks the split offline and always builds a non-null HeartRateData. The interval's
     * timeDistance becomes time and its otherDistance becomes distance.
     */
    constructor(splitInterval: PmSplitInterval, workoutId: Int, number: Int): this(
        true,
        workoutId,
        number,
        splitInterval.strokeRate,
        splitInterval.strokeCount,
        splitInterval.dragFactorAvg,
        splitInterval.driveLengthAvg,
        splitInterval.driveTimeAvg,
        splitInterval.peakForceMax,
        splitInterval.peakForceAvg,
        splitInterval.avgForceAvg,
        splitInterval.calories,
        HeartRateData(
            hrAverage = splitInterval.heartRateWorkAvg,
            hrMin = splitInterval.heartRateMin,
            hrMax = splitInterval.heartRateMax,
            hrEnding = splitInterval.heartRateWorkEnding,
            hrRecovery = splitInterval.heartRateRecovery,
            hrRest = splitInterval.restHeartRateEnding,
        ),
        splitInterval.timeDistance,
        splitInterval.otherDistance,
    )

    /**
     * Returns a copy marked as synced, belonging to the given workout id
     */
    fun updatedToSynced(workoutId: Int) = copy(isOffline = false, workoutId = workoutId)

    companion object {
        val documentType = SplitData::class.simpleName ?: ""
    }
}
