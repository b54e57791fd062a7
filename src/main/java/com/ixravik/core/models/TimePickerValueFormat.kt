/*
 * Display format choices for TimePickerEntry, which stores them by constant name.
 */
package com.ixravik.core.models

enum class TimePickerValueFormat {
    SINGLE,
    DOUBLE,
}
