package com.ixravik.domain.models.workout.enums

import com.ixravik.domain.models.NumericValue

/**
 * Specifies the available target pace types
 */
public enum class TargetPaceType(override val value: Int): NumericValue {
    /**
     * There is no lookup helper here, and codes 0-2 follow declaration order.
     */
    TimeDistance(0),
    Watts(1),
    Calories(2),
}
