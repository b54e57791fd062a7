/*
 * Holds a time split into hours, minutes, seconds and tenths of a second, where hours and tenths
 * may be absent, and sends them through a Parcel with a flag before each optional field.
 */
package com.ixravik.core.models

import android.os.Parcel
import android.os.Parcelable

data class TimePickerTime(
    val hours: Int?,
    val minutes: Int,
    val seconds: Int,
    val secondsTenths: Int?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag
        hours?.let { hours ->
            parcel.writeInt(1)
            // For example, hours = 2 writes 1 then 2, while null hours writes only 0.
            parcel.writeInt(hours)
        } ?: parcel.writeInt(0)

        parcel.writeInt(minutes)
        parcel.writeInt(seconds)

        secondsTenths?.let { secondsTenths ->
            parcel.writeInt(1)
            parcel.writeInt(secondsTenths)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TimePickerTime> {
        override fun createFromParcel(parcel: Parcel): TimePickerTime {
            return TimePickerTime(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            )
        }

        override fun newArray(size: Int): Array<TimePickerTime?> {
            return arrayOfNulls(size)
        }
    }
}
