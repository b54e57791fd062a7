package com.ixravik.domain.models.pm

/**
 * The PM's operational state as sent in additional status 3 (0 = reset, 1 = ready, 2 = workout).
 * Any other raw value is read as RESET, the state a new or reset holder starts in.
 */
enum class OperationalState(val value: Int) {
    RESET(0),
    READY(1),
    WORKOUT(2);

    companion object {
        fun fromInt(value: Int): OperationalState = values().firstOrNull { it.value == value } ?: RESET
    }
}
