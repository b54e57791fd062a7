/*
 * Parcelable payload for a time picker dialog: a label plus one TimePickerEntry each for minutes
 * and seconds, and optional ones for hours and tenths of a second. Entries are written as nested
 * parcelables in a fixed order and read back in that same order. The two optional entries
 * round-trip as null when they are absent.
 */
package com.ixravik.core.models

import android.os.Parcel
import android.os.Parcelable

data class TimePickerDialogModel(
    val label: String,
    val hoursEntry: TimePickerEntry? = null,
    val minutesEntry: TimePickerEntry,
    val secondsEntry: TimePickerEntry,
    val secondTenthsEntry: TimePickerEntry? = null
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel; the optional entries come back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        // writeParcelable writes a null marker when the value is null, so an absent hoursEntry
        // still takes its place in the sequence.
        out.writeParcelable(hoursEntry, flags)
        out.writeParcelable(minutesEntry, flags)
        out.writeParcelable(secondsEntry, flags)
        out.writeParcelable(secondTenthsEntry, flags)
    }

    companion object CREATOR : Parcelable.Creator<TimePickerDialogModel> {
        override fun createFromParcel(parcel: Parcel): TimePickerDialogModel {
            // readParcelable needs a class loader that can find TimePickerEntry's CREATOR, which
            // the default loader may not do.
            val loader = TimePickerEntry::class.java.classLoader
            // Only minutesEntry and secondsEntry are required, so only their reads use !!; the
            // first and last reads may return null.
            return TimePickerDialogModel(
                parcel.readString()!!,
                parcel.readParcelable(loader),
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader)!!,
                parcel.readParcelable(loader),
            )
        }

        override fun newArray(size: Int): Array<TimePickerDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
