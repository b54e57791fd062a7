/*
 * Holds one workout as a cache entry keyed by its id, with JSON handled by Moshi. A record starts
 * offline through emptyOffline and is filled in from a monitor summary through updated. That step
 * also derives heart-rate data, rest totals and a workout name. updatedToSynced then swaps in a
 * server id and passes it down to the strokes, splits and intervals. getWeightedAverageStrokeRate
 * reads whichever interval list is filled, together with the total time.
 */
package com.ixravik.domain.models.workout.data

import app.throttle.WorkoutUtilsKt
import com.squareup.moshi.JsonClass
import com.ixravik.domain.models.cache.CacheEntry
import com.ixravik.domain.models.workout.PmWorkoutSummary
import com.ixravik.domain.models.workout.enums.WeightClass
import com.ixravik.domain.models.workout.enums.WorkoutType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.abs
import kotlin.math.floor

/**
 * Moshi builds the adapter for this class, so properties with defaults may be missing from the
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class PrileTec(
    override val isOffline: Boolean,
    val id: Int,
    val workoutType: WorkoutType? = null,
    val date: String,
    val timeZone: String? = null,
    val distance: Int = 0,
    val time: Double = 0.0,

    val userWeight: Int? = null,
    val userWeightClass: WeightClass? = null,
    var workoutMachineType: WorkoutMachineType? = null,
    var verified: Boolean? = null,
    val ranked: Boolean? = null,
    var comments: String? = null,
    val strokeRate: Int? = null,
    val heartRateData: HeartRateData? = null,

    val strokeCount: Int = 0,
    val caloriesTotal: Int? = null,
    val dragFactor: Int? = null,
    val restDistance: Int? = null,
    val restTime: Int? = null,
    val strokes: List<WorkoutStrokeData> = arrayListOf(),
    val splits: List<SplitData>? = null,
    val fixedIntervals: List<IntervalData>? = null,
    val variableIntervals: List<VariableIntervalData>? = null,

    val targets: WorkoutTargets? = null,
    var workoutName: String? = null,
    val metadata: WorkoutMetadata? = null ,
    var realTimeData: RealTimeData? = null
) : CacheEntry {
    /**
     * Every instance shares the companion's type name, and cacheId is the id as text, so an
     * offline id gives a string starting with a minus sign.
     */
    override val documentType = Companion.documentType
    override val cacheId: String
        get() = id.toString()

    companion object {
        fun emptyOffline(): PrileTec {
            // The date uses the device's default time zone, while timeZone stays null until
            // updated sets it.
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // Offline entries get a negative id so they never clash with server ids
            val idVal = -abs(UUID.randomUUID().hashCode())
            val dateStr = dateFormatter.format(Date())

            return PrileTec(
                isOffline = true,
                id = idVal,
                date = dateStr
            )
        }
        val documentType = PrileTec::class.simpleName ?: ""
    }

    /**
     * Each field passes through takeIf { it != 0 }, so zero counts like null, and HeartRateData is
     * built only when at least one field is non-zero.
     */
    private fun mapHeartRateData(summary: PmWorkoutSummary): HeartRateData? {
        return if (summary.heartRateMin.takeIf { it != 0 } != null ||
            summary.heartRateMax.takeIf { it != 0 } != null ||
            summary.heartRateWorkEnding.takeIf { it != 0 } != null ||
            summary.heartRateRecovery.takeIf { it != 0 } != null ||
            summary.restHeartRateEnding.takeIf { it != 0 } != null
        ) {
            HeartRateData(
                hrAverage = summary.heartRateWorkEnding ?: 0,
                hrMin = summary.heartRateMin ?: 0,
                hrMax = summary.heartRateMax ?: 0,
                hrEnding = summary.heartRateWorkEnding ?: 0,
                hrRecovery = summary.heartRateRecovery ?: 0,
                hrRest = summary.restHeartRateEnding
            )
        } else {
            null
        }
    }

     /**
      * Splits win over fixed intervals, which win over variable intervals. Each part adds rate ×
      * duration / time, so parts of 60 s at 20 and 120 s at 30 with time 180 give 6.67 + 20 =
      * 26.67, floored to 26.
      */
     fun getWeightedAverageStrokeRate(): Int {
        // Pairs of (duration, stroke rate)
        val intervals: List<Pair<Double, Double>> = when {
            // A missing time or stroke rate becomes 0, so that part adds nothing and lowers the
            // average.
            !splits.isNullOrEmpty() -> splits.map { split ->
                Pair(split.time ?: 0.0, split.strokeRate?.toDouble() ?: 0.0)
            }
            !fixedIntervals.isNullOrEmpty() -> fixedIntervals.map { interval ->
                Pair(interval.time ?: 0.0, interval.strokeRate?.toDouble() ?: 0.0)
            }
            !variableIntervals.isNullOrEmpty() -> variableIntervals.map { interval ->
                Pair(interval.time ?: 0.0, interval.strokeRate?.toDouble() ?: 0.0)
            }
            else -> emptyList()
        }

        // Checked after the list is built, this avoids dividing by zero, so a record with no time
        // returns 0.
        if (time == 0.0) return 0

        val weightedAvg = intervals.fold(0.0) { acc, (duration, strokeRate) ->
            acc + (strokeRate * duration / time)
        }

        return floor(weightedAvg).toInt()
    }

     /**
      * Null when workoutType is unknown, not false.
      */
     fun isIntervalType(): Boolean? {
        return workoutType?.isIntervalType
    }

     fun isLoopWorkout(): Boolean {
        return realTimeData != null
    }

    /**
     * The copy keeps id, isOffline, strokes, splits, intervals, userWeight and realTimeData from
     * this record and replaces only the summary fields.
     */
    fun updated(
        summary: PmWorkoutSummary,
        weightClass: WeightClass,
        targets: WorkoutTargets?
    ): PrileTec {
        val heartRateData = mapHeartRateData(summary)

        var actualRestTime: Double? = summary.restTime
        var actualRestDistance = summary.restDistance
        // Variable intervals carry their rest per interval, so total them up
        if (summary.workoutType?.isVariableIntervalType == true) {
            // The totals come from this record's own variableIntervals, not from the summary, so a
            // record without them gets 0.
            actualRestDistance = variableIntervals?.sumOf { it.restDistance ?: 0 } ?: 0
            actualRestTime = (variableIntervals?.sumOf { it.restTime ?: 0.0 } ?: 0.0)
        }

        val updated =copy(
            workoutType = summary.workoutType,
            date = summary.date,
            timeZone = summary.timezone,
            distance = summary.workDistance ?: 0,
            time = summary.workTime ?: 0.0,
            userWeightClass = weightClass,
            workoutMachineType = WorkoutMachineType.fromString(summary.machineType),
            verified = summary.verified,
            ranked = summary.ranked,
            comments = summary.comments,
            strokeRate = summary.strokeRate,
            heartRateData = heartRateData,
            strokeCount = summary.strokeCount,
            caloriesTotal = summary.calories,
            dragFactor = summary.dragFactorAvg,
            restDistance = actualRestDistance,
            restTime = actualRestTime?.toInt(),
            targets = targets,
            metadata = summary.metadata)
        // Set after copy so describeResults sees the new values, and assigned on the new instance,
        // leaving this one unchanged.
        updated.workoutName =WorkoutUtilsKt.describeResults(updated)
        return updated
    }

    /**
     * Only the id is taken from synced, and every other field stays local.
     */
    fun updatedToSynced(synced: PrileTec): PrileTec {
        val entries = strokes.map { it.updatedToSynced(synced.id) }
        val workSplits = splits?.map { it.updatedToSynced(synced.id) }
        // Fixed intervals are numbered from 1 in list order, while splits, strokes and variable
        // intervals take only the id.
        val fixedIntervals = fixedIntervals?.mapIndexed { index, interval ->
            interval.updatedToSynced(synced.id, index + 1)
        }
        val variableIntervals = variableIntervals?.map { it.updatedToSynced(synced.id) }

        return copy(
            isOffline = false,
            id = synced.id,
            strokes = entries.toList(),
            splits = workSplits?.toList(),
            fixedIntervals = fixedIntervals?.toList(),
            variableIntervals = variableIntervals?.toList()
        )
    }
}
