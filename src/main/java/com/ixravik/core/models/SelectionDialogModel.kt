/*
 * Parcelable payload for a two-button selection dialog: a title, body text, negative and positive
 * button labels, and two display flags. The four strings are written and read in the same order,
 * so reordering either side breaks the round trip. Each Boolean is written as an Int, so true
 * becomes 1 and is read back with != 0.
 */
package com.ixravik.core.models

import android.os.Parcel
import android.os.Parcelable

data class SelectionDialogModel(
    val title: String,
    val text: String = "",
    val negativeButtonText: String,
    val positiveButtonText: String,
    val isErrorType: Boolean = false,
    val forceDarkMode: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // text defaults to an empty string and is never null, which is what lets createFromParcel
        // use !! on the second readString.
        out.writeString(text)
        out.writeString(negativeButtonText)
        out.writeString(positiveButtonText)
        out.writeInt(if (isErrorType) 1 else 0)
        out.writeInt(if (forceDarkMode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SelectionDialogModel> {
        override fun createFromParcel(parcel: Parcel): SelectionDialogModel {
            return SelectionDialogModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<SelectionDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
