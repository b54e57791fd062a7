/*
 * Handles the positive button of an InfoDialogFragment by reading the string argument under
 * "request_name" and using that value as the result. When the value is present, an activity that
 * implements InfoCallback gets it through onResult. The value is also set to TRUE, as a key, in
 * the opening screen's saved state, whether or not the activity is a callback.
 */
package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ixravik.core.dialogs.InfoDialogFragment

/**
 * The info dialog's positive button: sends the "request_name" result, then dismisses the dialog.
 */
class InfoDialogPositiveClickListener(
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
                with (host as InfoDialogFragment) {
                    val message = arguments?.getString(
                        "request_name"
                    )

                    // With no "request_name" argument, no result goes anywhere and the dialog just
                    // closes.
                    if (message != null) {
                        if (activity is InfoDialogFragment.InfoCallback) {
                            val baseDialogCallback = activity as InfoDialogFragment.InfoCallback?
                                ?: throw NullPointerException(
                                    "null cannot be cast to non-null type com.ixravik.core.dialogs.InfoDialogFragment.Callback"
                                )
                            baseDialogCallback.onResult(message)
                        }
                        // This runs before dismiss(), while the dialog is still on top, so
                        // previousBackStackEntry is the screen under it; e.g. an argument
                        // "confirm_exit" sets confirm_exit to true there.
                        NavHostFragment.findNavController(
                            InfoDialogFragment@this
                        ).previousBackStackEntry?.savedStateHandle?.set(
                            message, java.lang.Boolean.TRUE
                        )
                    }
                    dismiss()
                }
    }
}
