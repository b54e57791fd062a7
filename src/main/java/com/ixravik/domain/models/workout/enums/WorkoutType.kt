/*
 * Maps integer workout codes to WorkoutType through a lookup map built once, and sorts each type
 * into families through boolean flags that can overlap. Codes run from 0 to 12 and then 14, so 13
 * has no case. A missing or null code gives null, not Unknown, and Unknown belongs to no family.
 */
package com.ixravik.domain.models.workout.enums

import com.ixravik.domain.models.NumericValue

/**
 * Specifies the workout types.
 * @property value Enum numeric value
 */
public enum class WorkoutType(override val value: Int): NumericValue {
    JustRow(0),
    JustRowSplits(1),
    SingleDistance(2),
    SingleDistanceSplits(3),
    SingleTime(4),
    SingleTimeSplits(5),
    IntervalTime(6),
    IntervalDistance(7),
    IntervalVariable(8),
    IntervalVariableUndefinedRest(9),
    SingleCaloriesSplits(10),
    SingleWattsMinSplits(11),
    IntervalCalorie(12),
    Unknown(14);

    public companion object {
        /**
         * Because every code is unique, associateBy keeps one entry for each case.
         */
        private val typeMap = values().associateBy { it.value }
        /**
         * The key may be null. For example, fromValue(7) gives IntervalDistance, while
         * fromValue(13) and fromValue(null) give null.
         */
        public fun fromValue(value: Int?): WorkoutType? = typeMap[value]
    }

    public val isJustRowType: Boolean
        get() = when (this) {
            JustRow,
            JustRowSplits -> true
            else -> false
        }

    /**
     * Also includes the calorie and watt-minute split types, which neither isTimeType nor
     * isDistanceType covers.
     */
    public val isSingleType: Boolean
        get() = when (this) {
            SingleDistance,
            SingleDistanceSplits,
            SingleTime,
            SingleTimeSplits,
            SingleCaloriesSplits,
            SingleWattsMinSplits -> true
            else -> false
        }

    public val isIntervalType: Boolean
        get() = when (this) {
            IntervalVariable,
            IntervalVariableUndefinedRest,
            IntervalDistance,
            IntervalTime,
            IntervalCalorie -> true
            else -> false
        }

    /**
     * Covers the single and fixed-interval time types. The two variable interval types count as
     * neither time nor distance.
     */
    public val isTimeType: Boolean
        get() = when (this) {
            SingleTimeSplits,
            SingleTime,
            IntervalTime -> true
            else -> false
        }

    public val isDistanceType: Boolean
        get() = when  (this) {
            SingleDistance,
            SingleDistanceSplits,
            IntervalDistance -> true
            else -> false
        }

    /**
     * JustRowSplits counts here but JustRow does not, and no interval type counts.
     */
    public val isSplitType: Boolean
        get() = when (this) {
            JustRowSplits,
            SingleDistanceSplits,
            SingleTimeSplits,
            SingleCaloriesSplits,
            SingleWattsMinSplits -> true
            else -> false
        }

    /**
     * Together with isVariableIntervalType, this splits the five isIntervalType cases so that each
     * falls in exactly one of the two.
     */
    public val isFixedIntervalType: Boolean
        get() = when (this) {
            IntervalDistance,
            IntervalTime,
            IntervalCalorie -> true
            else -> false
        }

    public val isVariableIntervalType: Boolean
        get() = when (this) {
            IntervalVariable,
            IntervalVariableUndefinedRest -> true
            else -> false
        }

    /**
     * SingleCaloriesSplits is also a single and split type, and IntervalCalorie is also an
     * interval and fixed type.
     */
    public val isCalorieType: Boolean
        get() = this == SingleCaloriesSplits || this == IntervalCalorie
}
