package com.ixravik.domain.models.workout.enums

import com.ixravik.domain.models.NumericValue

/**
 * Specifies the workout duration types.
 * @property value Enum numeric value
 */
public enum class WorkoutDurationType(override val value: Int): NumericValue {
    /**
     * Codes are sparse (0, 64, 96, 128), so fromInt returns null for anything else, e.g. 1.
     */
    Time(0),
    Calories(64),
    Watt_Min(96),
    Distance(128);

    public companion object {
        public fun fromInt(value: Int): WorkoutDurationType? =
            values().firstOrNull { type -> type.value == value }
    }
}
