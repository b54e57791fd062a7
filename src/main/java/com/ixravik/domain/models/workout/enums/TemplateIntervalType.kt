package com.ixravik.domain.models.workout.enums

import com.ixravik.domain.models.NumericValue

/**
 * Specifies the available interval types for a user-defined template
 * @property value Enum numeric value
 */
public enum class TemplateIntervalType(override val value: Int): NumericValue {
    /**
     * Calories is 2 here, whereas in IntervalType Calories is 6.
     */
    Time(0),
    Distance(1),
    Calories(2),
}
