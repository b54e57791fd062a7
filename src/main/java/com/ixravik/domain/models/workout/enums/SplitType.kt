package com.ixravik.domain.models.workout.enums

import com.ixravik.domain.models.NumericValue

/**
 * Specifies the available workout split types
 * @property value Enum numeric value
 */
public enum class SplitType(override val value: Int): NumericValue {
    Time(0),
    Distance(1),
    RestDistance(2),
    VariableIntervalRest(3),
    /**
     * Codes are not contiguous, since -1 and 6 sit outside 0..3.
     */
    TotalRestTime(-1),
    Calories(6);

    public companion object {
        /**
         * A null argument matches no entry, so the result is null.
         */
        public fun fromInt(value: Int?): SplitType? =
            values().firstOrNull { type -> type.value == value }
    }
}
