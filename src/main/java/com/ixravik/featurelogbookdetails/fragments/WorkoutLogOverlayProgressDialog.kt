package com.ixravik.featurelogbookdetails.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.ixravik.ergdata.R
import app.databinding4.LoadingOverlayBinding as LayoutLoadingOverlayBinding
import android.os.Parcel
import app.dialogs.BaseBindingDialogFragment
import kotlinx.parcelize.Parcelize

/**
 * A full-screen, non-cancelable loading overlay that shows an optional message
 * passed in through the arguments.
 */
class WorkoutLogOverlayProgressDialog : BaseBindingDialogFragment<LayoutLoadingOverlayBinding>() {

    override fun getLayoutId() = R.layout.layout_loading_overlay
    override fun getDialogTheme() = R.style.DialogTheme

    // The base keeps its binding private; getBinding() reads it (throws outside the view's lifetime).
    private val binding: LayoutLoadingOverlayBinding get() = getBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot dismiss the overlay, so whoever shows it must also
        // dismiss it.
        isCancelable = false
        binding.progressBar.setBackgroundResource(R.color.transparent)
        // Missing arguments or a missing KEY_MODEL entry give null, and the overlay then shows no
        // message.
        val model = arguments?.getParcelable<Model>(KEY_MODEL)
        binding.setMessage(model?.text)
    }

    @Parcelize
    data class Model(val text: String) : Parcelable {
        // Written by hand: the build runs no parcelize compiler plugin.
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(text)
        }

        companion object CREATOR : Parcelable.Creator<Model> {
            override fun createFromParcel(parcel: Parcel): Model = Model(parcel.readString()!!)

            override fun newArray(size: Int): Array<Model?> = arrayOfNulls(size)
        }
    }

    companion object {
        const val KEY_MODEL = "model"
    }
}
