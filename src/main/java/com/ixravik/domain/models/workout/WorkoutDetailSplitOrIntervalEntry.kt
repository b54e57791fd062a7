/*
 * Turns raw workout results into display rows for the detail screens of split and interval
 * workouts, with every value pre-formatted as text. Each row type extends the sealed base, and the
 * shared column set lives in SplitOrIntervalEntry. The companion factories take a summary
 * (PrileTec), a split, a fixed interval or a variable interval. Each factory computes pace once
 * with RowingFormulas.calculatePace and reuses it for the pace text, calories per hour and the
 * pacePercent score from rangeScore. A missing value becomes a "-" or dash placeholder instead of
 * failing.
 */
package com.ixravik.domain.models.workout

import androidx.navigation.RowingFormulas
import workout.convert2.PaceCalculator
import com.ixravik.domain.models.workout.data.IntervalData
import com.ixravik.domain.models.workout.data.SplitData
import com.ixravik.domain.models.workout.data.VariableIntervalData
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.domain.models.workout.enums.WorkoutType
import workout.support.WorkoutFormatter
import kotlin.math.roundToInt

/**
 * a generic representation for data elements that can
 * be displayed in the context of data for Workout Results
 * Detail screens for Split and Interval workouts
 */
sealed class WorkoutDetailSplitOrIntervalEntry {

    /**
     * Common columns for split and interval rows; every column except pacePercent and isSelected
     * is display text, and pacePercent holds the score rangeScore returns for this row's pace
     * within the min/max pace pair.
     */
    abstract class SplitOrIntervalEntry(
        open val number: String,
        open val time: String,
        open val meters: String,
        open val pace: String,
        open val watts: String,
        open val calories: String,
        open val caloriesPerHour: String,
        open val strokePerMinute: String,
        open val heartRate: String,
        open val pacePercent: Int,
        open val isSelected: Boolean
    ) : WorkoutDetailSplitOrIntervalEntry()

    /**
     * Row used for splits, fixed intervals and the summary row; isSelected defaults to false,
     * which fromSplitsData and fromPrileTec rely on by not passing it.
     */
    data class SplitOrFixedIntervalEntry(
        override val number: String,
        override val time: String,
        override val meters: String,
        override val pace: String,
        override val watts: String,
        override val calories: String,
        override val caloriesPerHour: String,
        override val strokePerMinute: String,
        override val heartRate: String,
        override val pacePercent: Int,
        override val isSelected: Boolean = false
    ) : SplitOrIntervalEntry(
        number,
        time,
        meters,
        pace,
        watts,
        calories,
        caloriesPerHour,
        strokePerMinute,
        heartRate,
        pacePercent,
        isSelected
    )

    /**
     * Adds rest columns to the shared set; fromVariableIntervalData fills them with an empty
     * string, not "-", when rest data is missing.
     */
    data class VariableIntervalEntry(
        override val number: String,
        override val time: String,
        override val meters: String,
        override val pace: String,
        override val watts: String,
        override val calories: String,
        override val caloriesPerHour: String,
        override val strokePerMinute: String,
        override val heartRate: String,
        override val pacePercent: Int,
        override val isSelected: Boolean,
        val restTime: String,
        val restDistance: String
    ) : SplitOrIntervalEntry(
        number,
        time,
        meters,
        pace,
        watts,
        calories,
        caloriesPerHour,
        strokePerMinute,
        heartRate,
        pacePercent,
        isSelected
    )

    /**
     * Summary row for rest totals, holding only formatted rest time and meters plus the
     * variable-interval flag.
     */
    data class IntervalTotalRestEntry(
        val isVariableInterval: Boolean,
        val restTime: String,
        val restDistance: String
    ) : WorkoutDetailSplitOrIntervalEntry()

    companion object {

        // Rest time is formatted as hours, minutes and seconds without tenths, while rest distance
        // is shown as the plain integer.
        fun fromTotalRest(
            isVariableInterval: Boolean,
            totalRestTime: Int,
            totalRestDistance: Int
        ) = IntervalTotalRestEntry(
            isVariableInterval = isVariableInterval,
            restTime = WorkoutFormatter.formatHoursMinutesSeconds(totalRestTime),
            restDistance = totalRestDistance.toString()
        )

        // Builds the totals row from a whole workout; number is left empty and pacePercent fixed
        // at 0, and a null prileTec turns the pace, watts, time, meters and calories columns into
        // "-".
        fun fromPrileTec(prileTec: PrileTec?): SplitOrFixedIntervalEntry? {
            val averagePace = prileTec?.let { RowingFormulas.averagePace(it) }
            val watts = prileTec?.let { RowingFormulas.averageWatts(it) }
            // Calories per hour: summing each interval's value divided by the interval count gives
            // the mean. For example, two intervals at 900 and 1100 give 450 + 550 = 1000. An
            // interval with no pace counts as 0.0. An empty list makes reduceOrNull return null,
            // so the value falls back to caloriesPerHour of the workout's average pace.
            val calories: Int? = prileTec?.let {
                val variableIntervals =  prileTec.variableIntervals
                // For multi-erg variable intervals, add up each interval's share of the average
                (if (prileTec.workoutMachineType == WorkoutMachineType.MultiErg &&
                    variableIntervals != null) {
                     variableIntervals.map {
                        val pace = RowingFormulas.calculatePace(it.time, it.distance, it.machineType)
                        (RowingFormulas.caloriesPerHour(pace?.toDouble() ?: 0.0) / prileTec.variableIntervals!!.size)
                    }.reduceOrNull { total, value -> total + value }
                } else {
                    null
                }) ?: RowingFormulas.caloriesPerHour(RowingFormulas.averagePace(prileTec))
            }
            // Heart rates come only from the list that matches the workout type. Other types, and
            // a null prileTec, give an empty list.
            val heartRates: List<Int>? = when {
                prileTec?.workoutType?.isSplitType == true ->
                    prileTec.splits?.mapNotNull { it.heartRate?.hrEnding }
                prileTec?.workoutType?.isFixedIntervalType == true ->
                    prileTec.fixedIntervals?.mapNotNull { it.heartRate?.hrEnding }
                prileTec?.workoutType?.isVariableIntervalType == true ->
                    prileTec.variableIntervals?.mapNotNull { it.heartRate?.hrEnding }
                else -> emptyList()
            }
            // The ending heart rates are averaged and truncated to Int, so 140 and 143 give 141.
            // An empty list or an average of 0 is treated as no reading and shows the dash
            // placeholder.
            val heartRate = heartRates?.takeIf { it.isNotEmpty() }?.average()?.toInt()?.takeIf { it != 0 }

            return SplitOrFixedIntervalEntry(
                number = "",
                time = prileTec?.time?.let { WorkoutFormatter.formatHoursMinutesSecondsTenths(it) } ?: "-",
                meters = prileTec?.distance?.toString() ?: "-",
                pace = averagePace?.let { WorkoutFormatter.formatMinutesSecondsTenths(it) } ?: "-",
                watts = watts?.toString() ?: "-",
                calories = prileTec?.caloriesTotal?.toString() ?: "-",
                caloriesPerHour = calories?.toString() ?: "-",
                strokePerMinute = prileTec?.getWeightedAverageStrokeRate().toString(),
                heartRate = heartRate?.toString() ?: "\u2013\u2013\u2013",
                pacePercent = 0
            )
        }

        // A null pace yields null, which callers render as "-".
        private fun calculateCaloriesPerHour(splitOrIntervalPace: Double?): Int? =
            splitOrIntervalPace?.let { PaceCalculator.paceToCalHr(it) }

        // Gives null when calculatePace returns null; otherwise the result of wattsFromPace is rounded to the nearest Int.
        private fun calculateWatts(splitOrIntervalTime: Double?, splitOrIntervalDistance: Int?, workoutMachineType: WorkoutMachineType?): Int? =
            RowingFormulas.calculatePace(splitOrIntervalTime, splitOrIntervalDistance, workoutMachineType)
                ?.let { pace -> RowingFormulas.wattsFromPace(pace.toDouble()).roundToInt() }

        // Builds one split row; splitSize is in the unit of the workout's fixed dimension (seconds
        // for time or just-row workouts, meters for distance workouts), and dataListSize is the
        // number of split rows.
        fun fromSplitsData(
            splitData: SplitData,
            workoutMachineType: WorkoutMachineType,
            splitSize: Double,
            dataListSize: Int,
            workoutType: WorkoutType,
            minMaxPace: Pair<Double, Double>
        ): SplitOrFixedIntervalEntry {
            // Pace is computed once here and reused for the pace text, calories per hour and
            // pacePercent, so a null pace makes all three fall back together.
            val pace: Double? = RowingFormulas.calculatePace(splitData.time, splitData.distance, workoutMachineType)
            return SplitOrFixedIntervalEntry(
                number = splitData.number.toString(),
                time = when {
                    // Time-based and just-row workouts show elapsed time at the end of this split
                    // rather than the split's own time; other types show the split's own time.
                    workoutType.isTimeType || workoutType.isJustRowType -> {
                        WorkoutFormatter.formatHoursMinutesSecondsTenths(calculateCumulativeTime(splitData, splitSize, (dataListSize)))
                    }
                    else -> {
                        splitData.time?.let { WorkoutFormatter.formatHoursMinutesSecondsTenths(it) } ?: "-"
                    }
                },
                meters = if (workoutType.isDistanceType) { calculateCumulativeDistance(splitData, splitSize, (dataListSize)).toString() } else splitData.distance?.toString() ?: "-",
                pace = pace?.let { WorkoutFormatter.formatMinutesSecondsTenths(it) } ?: "-",
                watts = calculateWatts(splitData.time, splitData.distance, workoutMachineType).toString(),
                calories = splitData.calories?.toString() ?: "-",
                caloriesPerHour = calculateCaloriesPerHour(pace)?.toString() ?: "-",
                strokePerMinute = splitData.strokeRate?.toString() ?: "-",
                heartRate = splitData.heartRate?.hrEnding?.takeIf { it != 0 }?.toString() ?: "\u2013\u2013\u2013",
                pacePercent = RowingFormulas.rangeScore(
                    minMaxPace.first,
                    minMaxPace.second,
                    pace
                )
            )
        }

        // Every split before the last is assumed to be exactly splitSize long, so its end time is
        // splitSize times its number; the last split may be partial and adds its own time.
        // Example: splitSize 300, dataListSize 4, split 2 gives 600, and split 4 with time 150
        // gives 900 + 150 = 1050. A null time adds 0.
        private fun calculateCumulativeTime(splitData: SplitData, splitSize: Double, dataListSize: Int) = if (splitData.number < dataListSize) {
            (splitSize * splitData.number)
        } else {
            (splitSize * (splitData.number - 1)) + (splitData.time?.toDouble() ?: 0.0)
        }

        // Same rule as calculateCumulativeTime applied to meters, rounded to Int. Example:
        // splitSize 500, dataListSize 3, split 3 with distance 320 gives 1000 + 320 = 1320.
        private fun calculateCumulativeDistance(splitData: SplitData, splitSize: Double, dataListSize: Int) =
            (if (splitData.number < dataListSize) {
            (splitSize * splitData.number)
        } else {
            (splitSize * (splitData.number - 1)) + (splitData.distance?.toInt() ?: 0)
        }).roundToInt()

        // Fixed intervals show each interval's own time and meters, never cumulative values.
        // minMaxPace and this entry's pace are passed to rangeScore to get pacePercent.
        fun fromFixedIntervalData(
            intervalData: IntervalData,
            workoutMachineType: WorkoutMachineType,
            minMaxPace: Pair<Double, Double>,
            isSelected: Boolean
        ): SplitOrFixedIntervalEntry {
            // Pace from this interval's own time and distance; a null result gives "-" for pace
            // and calories per hour and is passed as null to rangeScore.
            val pace: Double? = RowingFormulas.calculatePace(intervalData.time, intervalData.distance, workoutMachineType)
            return SplitOrFixedIntervalEntry(
                number = intervalData.number.toString(),
                time = intervalData.time?.let { WorkoutFormatter.formatHoursMinutesSecondsTenths(it) } ?: "-",
                meters = intervalData.distance?.toString() ?: "-",
                pace = pace?.let { WorkoutFormatter.formatMinutesSecondsTenths(it) } ?: "-",
                watts = calculateWatts(intervalData.time, intervalData.distance, workoutMachineType).toString(),
                calories = intervalData.calories?.toString() ?: "-",
                caloriesPerHour = calculateCaloriesPerHour(pace)?.toString() ?: "-",
                strokePerMinute = intervalData.strokeRate?.toString() ?: "-",
                heartRate = intervalData.heartRate?.hrEnding?.takeIf { it != 0 }?.toString() ?: "\u2013\u2013\u2013",
                pacePercent = RowingFormulas.rangeScore(
                    minMaxPace.first,
                    minMaxPace.second,
                    pace
                ),
                isSelected = isSelected
            )
        }

        // Builds one variable-interval row; besides the shared columns it formats the interval's
        // rest time and rest distance.
        fun fromVariableIntervalData(
            variableIntervalData: VariableIntervalData,
            workoutMachineType: WorkoutMachineType,
            minMaxPace: Pair<Double, Double>,
            isSelected: Boolean
        ): VariableIntervalEntry {
            // Pace uses the workoutMachineType argument, not a per-interval machine type, unlike
            // the multi-erg calorie sum in fromPrileTec.
            val pace: Double? = RowingFormulas.calculatePace(variableIntervalData.time, variableIntervalData.distance, workoutMachineType)
            return VariableIntervalEntry(
                number = variableIntervalData.number.toString(),
                time = variableIntervalData.time?.let { WorkoutFormatter.formatHoursMinutesSecondsTenths(it) } ?: "-",
                meters = variableIntervalData.distance?.toString() ?: "-",
                pace = pace?.let { WorkoutFormatter.formatMinutesSecondsTenths(it) } ?: "-",
                watts = calculateWatts(variableIntervalData.time, variableIntervalData.distance, workoutMachineType).toString(),
                calories = variableIntervalData.calories?.toString() ?: "-",
                caloriesPerHour = calculateCaloriesPerHour(pace)?.toString() ?: "-",
                strokePerMinute = variableIntervalData.strokeRate?.toString() ?: "-",
                heartRate = variableIntervalData.heartRate?.hrEnding?.takeIf { it != 0 }?.toString() ?: "\u2013\u2013\u2013",
                pacePercent = RowingFormulas.rangeScore(
                    minMaxPace.first,
                    minMaxPace.second,
                    pace
                ),
                isSelected = isSelected,
                restTime = variableIntervalData.restTime?.toInt()?.let { WorkoutFormatter.formatHoursMinutesSeconds(it) } ?: "",
                restDistance = variableIntervalData.restDistance?.toString() ?: ""
            )
        }
    }
}
