package com.ixravik.domain.models.workout.enums

import com.ixravik.domain.models.NumericValue

/**
 * Data sync status.
 * @property value Enum numeric value
 */
public enum class SyncStatus(override val value: Int): NumericValue {
    /**
     * The numeric code, not the ordinal, is the NumericValue, and codes must stay distinct.
     */
    UpToDate(0),
    New(1),
    Edited(2),
    Deleted(3),
}
