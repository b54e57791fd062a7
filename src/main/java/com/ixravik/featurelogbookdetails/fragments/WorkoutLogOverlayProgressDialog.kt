package com.ixravik.featurelogbookdetails.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.ixravik.ergdata.R
import databinding.LayoutLoadingOverlayBinding
import app.dialogs.BaseBindingDialogFragment
import kotlinx.parcelize.Parcelize

/**
 * A full-screen, non-cancelable loading overlay that shows an optional message
 * passed in through the arguments.
 */
class WorkoutLogOverlayProgressDialog : BaseBindingDialogFragment<LayoutLoadingOverlayBinding>() {

    override val layoutResId = R.layout.layout_loading_overlay
    override val themeResId = R.style.DialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot dismiss the overlay, so whoever shows it must also
        // dismiss it.
        isCancelable = false
        binding.progressBar.setBackgroundResource(R.color.transparent)
        // Missing arguments or a missing KEY_MODEL entry give null, and the overlay then shows no
        // message.
        val model = arguments?.getParcelable<Model>(KEY_MODEL)
        binding.message = model?.text
    }

    @Parcelize
    data class Model(val text: String) : Parcelable

    companion object {
        const val KEY_MODEL = "model"
    }
}
