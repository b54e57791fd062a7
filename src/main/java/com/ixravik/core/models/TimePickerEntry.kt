/*
 * Holds the range, step, current value and display format for a numeric picker, and sends them
 * through a Parcel in a fixed field order that CREATOR reads back in the same order.
 */
package com.ixravik.core.models

import android.os.Parcel
import android.os.Parcelable

data class TimePickerEntry(
    val minValue: Int,
    val maxValue: Int,
    val step: Int,
    val currentValue: Int,
    val valueFormat: TimePickerValueFormat = TimePickerValueFormat.SINGLE,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(minValue)
        out.writeInt(maxValue)
        out.writeInt(step)
        out.writeInt(currentValue)
        // The format is stored by its constant name, and valueOf throws on read if no constant has
        // that name, so renaming constants breaks parcels written earlier.
        out.writeString(valueFormat.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TimePickerEntry> {
        override fun createFromParcel(parcel: Parcel): TimePickerEntry {
            return TimePickerEntry(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                valueFormat = TimePickerValueFormat.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<TimePickerEntry?> {
            return arrayOfNulls(size)
        }
    }
}
