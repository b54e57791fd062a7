package com.ixravik.featureconnectpm.fragments

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The connect-PM help dialog's close button: it dismisses the dialog. (Moved here from the merged
 * app.dialogs.InfoDialogClickListener, whose actionId 1 it was.)
 */
class GardaLioHelpCloseClickListener(
    private val actionId: Int,
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            1 -> {
                with (host as GardaLioHelpDialog) {
                    dismiss()
                }
            }
        }
    }
}
