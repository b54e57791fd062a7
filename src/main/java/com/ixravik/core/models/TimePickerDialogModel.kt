package com.ixravik.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Hours and tenths are optional, while minutes and seconds are always required.
 */
@Parcelize
data class TimePickerDialogModel(
    val label: String,
    val hoursEntry: TimePickerEntry? = null,
    val minutesEntry: TimePickerEntry,
    val secondsEntry: TimePickerEntry,
    val secondTenthsEntry: TimePickerEntry? = null
): Parcelable
