/*
 * Maps integer interval codes to IntervalType cases through fromInt, and groups the cases into
 * families through derived boolean flags. Codes 0 to 9 are unique, so fromInt matches at most one
 * case, and an unknown code gives null. The families overlap: RestVariableInterval is both isRest
 * and hasUndefinedRest, while Rest is only isRest. No flag is true for WattMinute or
 * WattMinuteVariableIntervalUndefined.
 */
package com.ixravik.domain.models.workout.enums

import com.ixravik.domain.models.NumericValue

/**
 * Specifies the interval type
 * @property value Enum numeric value
 */
public enum class IntervalType(override val value: Int): NumericValue {
    Time(0),
    Distance(1),
    Rest(2),
    TimeVariableIntervalUndefined(3),
    DistanceVariableIntervalUndefined(4),
    RestVariableInterval(5),
    Calories(6),
    CaloriesVariableIntervalUndefined(7),
    WattMinute(8),
    WattMinuteVariableIntervalUndefined(9);

    public companion object {
        /**
         * Scans every case in order, so fromInt(5) returns RestVariableInterval and fromInt(10)
         * returns null.
         */
        public fun fromInt(value: Int): IntervalType? =
            values().firstOrNull { type -> type.value == value }
    }

    /**
     * True for the time, distance and calorie VariableIntervalUndefined cases and for
     * RestVariableInterval, but not for WattMinuteVariableIntervalUndefined.
     */
    public val hasUndefinedRest: Boolean
        get() = when (this) {
            TimeVariableIntervalUndefined,
            DistanceVariableIntervalUndefined,
            CaloriesVariableIntervalUndefined,
            RestVariableInterval -> true
            else -> false
        }

    public val isTimeInterval: Boolean
        get() = when (this) {
            Time,
            TimeVariableIntervalUndefined -> true
            else -> false
        }

    public val isDistanceInterval: Boolean
        get() = when (this) {
            Distance,
            DistanceVariableIntervalUndefined -> true
            else -> false
        }

    public val isCalorieInterval: Boolean
        get() = when (this) {
            Calories,
            CaloriesVariableIntervalUndefined -> true
            else -> false
        }

    public val isRest: Boolean
        get() = when (this) {
            Rest,
            RestVariableInterval -> true
            else -> false
        }
}
