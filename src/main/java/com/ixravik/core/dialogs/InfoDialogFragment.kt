/*
 * Shows a full-screen informational dialog that is bound to an InfoDialogModel read from the
 * "model" argument. In onCreateDialog the window fills the screen and is placed at the centre in
 * landscape or at the bottom otherwise. Once the view exists, onViewCreated sets cancellability
 * from the model, pads the content above the navigation bar and wires the positive button to a
 * listener that holds this fragment.
 */
package com.ixravik.core.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.databinding4.InfoDialogBindingBase
import app.dialogs.BaseBindingDialogFragment
import app.dialogs.InfoDialogPositiveClickListener
import app.navbar.NavBarInsets
import com.ixravik.core.extensions.isLandscape
import com.ixravik.core.models.InfoDialogModel
import com.ixravik.ergdata.R

class InfoDialogFragment : BaseBindingDialogFragment<InfoDialogBindingBase>() {

    interface InfoCallback {
        fun onResult(result: String) : Unit
    }


    override fun getLayoutId(): Int = R.layout.dialog_info
    override fun getDialogTheme(): Int = R.style.DialogTheme_Fullscreen


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model: InfoDialogModel? = arguments?.getParcelable("model")

        // Without a model, or with isCancellable false, back presses and outside taps do not
        // dismiss the dialog.
        isCancelable = model?.isCancellable ?: false

        // pad the bottom by the navigation bar height
        getBinding().root.setPadding(
            0,
            0,
            0,
            NavBarInsets.getNavigationBarHeight(requireContext())
        )

        getBinding().run {
            setModel(model)
            // The listener receives the fragment itself, so it can act on this dialog when the
            // button is tapped.
            positiveButton.setOnClickListener(InfoDialogPositiveClickListener(this@InfoDialogFragment))
            Unit
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // For example, a phone held upright gets Gravity.BOTTOM, so the dialog sits at the bottom
        // edge.
        val gravity: Int = if (isLandscape()) Gravity.CENTER else Gravity.BOTTOM

        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                attributes?.gravity = gravity
                // The window is stretched to match the parent in both directions before the
                // content is laid out.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                )
            }
        }
    }
}
