/*
 * Holds the texts for a workout cancellation dialog: a required title and dismiss label, an
 * optional body and two optional option labels, and whether the dialog can be cancelled. All
 * fields are written to a Parcel in declaration order.
 */
package com.ixravik.core.models

import android.os.Parcel
import android.os.Parcelable

data class WorkoutCancellationDialogModel(
    val title: String,
    val text: String?,
    val firstOptionButtonText: String?,
    val secondOptionButtonText: String?,
    val dismissButtonText: String,
    val isCancellable: Boolean = true,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(text)
        out.writeString(firstOptionButtonText)
        out.writeString(secondOptionButtonText)
        out.writeString(dismissButtonText)
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int as true.
        out.writeInt(if (isCancellable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutCancellationDialogModel> {
        override fun createFromParcel(parcel: Parcel): WorkoutCancellationDialogModel {
            return WorkoutCancellationDialogModel(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<WorkoutCancellationDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
