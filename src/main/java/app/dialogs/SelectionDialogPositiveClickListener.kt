/*
 * Handles the positive button of a SelectionDialogFragment. An activity that implements
 * SelectionCallback may claim the selection through validateSelection(requestName); if it does not
 * claim it, TRUE is set under requestName in the previous back stack entry's saved state. The
 * dialog is dismissed afterwards.
 */
package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ixravik.core.dialogs.SelectionDialogFragment

/**
 * The selection dialog's positive button: posts TRUE for the request name unless the callback accepts the selection, then dismisses the dialog.
 */
class SelectionDialogPositiveClickListener(
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
                with(host as SelectionDialogFragment) {
                    // This stays false when the activity is not a SelectionCallback, so TRUE is
                    // then posted; a callback returning true suppresses the post.
                    var valid = false
                    if (activity is SelectionDialogFragment.SelectionCallback) {
                        val selectionCallback = activity as SelectionDialogFragment.SelectionCallback?
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.ixravik.core.dialogs.SelectionDialogFragment.Callback"
                            )
                        valid = selectionCallback.validateSelection(requestName)
                    }

                    if (valid.not()) {
                        NavHostFragment.findNavController(
                            SelectionDialogFragment@ this
                        ).previousBackStackEntry?.savedStateHandle?.set(
                            requestName,
                            java.lang.Boolean.TRUE
                        )
                    }

                    dismiss()
                }
    }
}
