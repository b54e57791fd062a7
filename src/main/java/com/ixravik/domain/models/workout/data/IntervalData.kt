/*
 * Describes one fixed interval of a workout as a cache entry, with its stroke, force, calorie,
 * heart-rate, time and distance values. It can be built from a PmSplitInterval as an offline
 * record and later turned into a synced copy that carries new ids.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonClass

import com.ixravik.domain.models.cache.CacheEntry
import com.ixravik.domain.models.workout.PmSplitInterval

@JsonClass(generateAdapter = true)
data class IntervalData(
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
    override val restTime: Double?
) : CacheEntry, CommonIntervalData {
  override val documentType: String = Companion.documentType

  /**
   * Builds an offline entry from split data; heartRate is always non-null here, and time and
   * distance come from timeDistance and otherDistance.
   */
  constructor(
      splitInterval: PmSplitInterval,
      workoutId: Int,
      number: Int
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
          hrAverage = splitInterval.heartRateWorkAvg,
          hrMin = splitInterval.heartRateMin,
          hrMax = splitInterval.heartRateMax,
          hrEnding = splitInterval.heartRateWorkEnding,
          hrRecovery = splitInterval.heartRateRecovery,
          hrRest = splitInterval.restHeartRateEnding
      ),
      time = splitInterval.timeDistance,
      distance = splitInterval.otherDistance,
      restTime = splitInterval.restTime
  )

  /**
   * Workout 42 and interval 3 give "42.interval.fixed.3", so the key changes whenever workoutId or
   * number change.
   */
  override val cacheId: String
    get() = "$workoutId.interval.fixed.$number"

  /**
   * Returns a copy marked as not offline under the given ids; all measured values are kept, and
   * the cache key follows the new ids.
   */
  fun updatedToSynced(workoutId: Int, intervalNumber: Int): IntervalData {
    return this.copy(
        isOffline = false,
        workoutId = workoutId,
        number = intervalNumber
    )
  }

  companion object {
    /**
     * Holds the class's simple name, which every instance exposes through documentType.
     */
    val documentType = IntervalData::class.simpleName.orEmpty()
  }
}
