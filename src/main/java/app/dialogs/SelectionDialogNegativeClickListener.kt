package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ixravik.core.dialogs.SelectionDialogFragment

/**
 * The selection dialog's negative button: posts FALSE for the request name unless the callback accepts the dismissal, then dismisses the dialog.
 */
class SelectionDialogNegativeClickListener(
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {

                with(host as SelectionDialogFragment) {
                    // Stays false when activity is not a SelectionCallback, so the result is then
                    // always posted.
                    var valid = false
                    if (activity is SelectionDialogFragment.SelectionCallback) {
                        val selectionCallback = activity as SelectionDialogFragment.SelectionCallback?
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.ixravik.core.dialogs.SelectionDialogFragment.Callback"
                            )
                        valid = selectionCallback.validateDismissal(requestName)
                    }

                    // Posts FALSE only when validateDismissal returns false or there is no
                    // callback. The dialog is dismissed in every case.
                    if (!valid) {
                        NavHostFragment.findNavController(
                            SelectionDialogFragment@ this
                        ).previousBackStackEntry?.savedStateHandle?.set(
                            requestName,
                            java.lang.Boolean.FALSE
                        )
                    }

                    dismiss()
                }
    }
}
