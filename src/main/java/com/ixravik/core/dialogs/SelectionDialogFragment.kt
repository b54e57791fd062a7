/*
 * Shows a full-screen, non-cancellable dialog for a choice between a positive and a negative
 * button, bound to a SelectionDialogModel from the "model" argument. Both buttons get listeners
 * that hold this fragment, and requestName exposes the "request_name" argument. After binding,
 * onViewCreated restyles the dialog from flags on the bound model, with error colours on the
 * positive button and forced-dark colours for the surface, button and text. The window is sized
 * and positioned in onCreateDialog.
 */
package com.ixravik.core.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.databinding4.SelectionDialogBindingBase
import app.dialogs.BaseBindingDialogFragment
import app.dialogs.SelectionDialogNegativeClickListener
import app.dialogs.SelectionDialogPositiveClickListener
import app.navbar.NavBarInsets
import com.ixravik.core.extensions.isLandscape
import com.ixravik.core.models.SelectionDialogModel
import com.ixravik.ergdata.R

class SelectionDialogFragment : BaseBindingDialogFragment<SelectionDialogBindingBase>() {

    interface SelectionCallback {
        fun validateSelection(selection: String) : Boolean

        fun validateDismissal(requestName: String) : Boolean
    }


    override fun getLayoutId(): Int = R.layout.dialog_selection
    override fun getDialogTheme(): Int = R.style.DialogTheme_Fullscreen
    /**
     * Read from the arguments on every access, and it throws NullPointerException when
     * "request_name" is absent, so callers must always supply it.
     */
    val requestName: String get() = arguments?.getString("request_name")!!


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog can only be closed through its buttons.
        isCancelable = false
        // The window flags and the navigation-bar padding are applied only when both the dialog
        // and its window exist; otherwise this block is skipped.
        dialog?.run {
            window?.run {
                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )

                // pad the bottom by the navigation bar height
                getBinding().root.setPadding(
                    0,
                    0,
                    0,
                    NavBarInsets.getNavigationBarHeight(requireContext())
                )
            }
        }

        getBinding().run {
            // The model is set first because the checks below read it back from the binding; a
            // missing model leaves both style adjustments off.
            setModel(arguments?.getParcelable<SelectionDialogModel>("model"))
            negativeButton.setOnClickListener(SelectionDialogNegativeClickListener(this@SelectionDialogFragment))
            positiveButton.setOnClickListener(SelectionDialogPositiveClickListener(this@SelectionDialogFragment))

            // adjust for error selections
            if (model?.isErrorType == true) {
                // Only the positive button changes colour, which marks the confirming action as
                // the erroneous one.
                positiveButton.setBackgroundColor(
                    resources.getColor(R.color.inputError, null)
                )
                positiveButton.setTextColor(
                    resources.getColor(R.color.textColorOnErrorSurface, null)
                )
            }

            // adjust for dark mode forcing
            if (model?.forceDarkMode == true) {
                // dialogSurface may be absent from the binding, in which case only the button and
                // text colours change.
                dialogSurface?.setBackgroundResource(R.drawable.dialog_background_forced_dark)
                positiveButton.backgroundTintList =
                    resources.getColorStateList(R.color.enablable_night_button_color, null)
                positiveButton.setTextColor(
                    resources.getColorStateList(R.color.enablable_button_night_text_color, null)
                )

                // Title and message share one colour so both stay readable on the forced-dark
                // background.
                titleView.setTextColor(resources.getColor(R.color.casper, null))
                messageView.setTextColor(resources.getColor(R.color.casper, null))
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Centred in landscape, bottom-aligned otherwise, and the window then fills the parent.
        val gravity: Int = if (isLandscape()) Gravity.CENTER else Gravity.BOTTOM

        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                attributes?.gravity = gravity
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
