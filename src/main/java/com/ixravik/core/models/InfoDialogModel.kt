/*
 * Parcelable payload for an info dialog: a title, optional possibly styled text, a button label
 * and a cancellable flag. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order, and the Boolean travels as an Int of 1 or 0.
 */
package com.ixravik.core.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class InfoDialogModel(
    val title: String,
    val text: CharSequence?,
    val buttonText: String,
    val isCancellable: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel; the text goes through TextUtils so styled text survives.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // TextUtils writes its own null marker, so null text is read back as null rather than
        // failing.
        TextUtils.writeToParcel(text, out, flags)
        out.writeString(buttonText)
        out.writeInt(if (isCancellable) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<InfoDialogModel> {
        override fun createFromParcel(parcel: Parcel): InfoDialogModel {
            // title and buttonText are non-null properties, so the !! holds for any parcel written
            // by writeToParcel.
            return InfoDialogModel(
                parcel.readString()!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<InfoDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
