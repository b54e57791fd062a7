package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import app.binding3.BaseWorkoutFragment
import androidx.navigation.fragment.NavHostFragment
import app.jalmelin.JalmeLinFragment
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.featuresettings.galtavan.fragments.SettingsGaltaVanFragment

/**
 * Ids other than 0 to 2 expect a BaseWorkoutFragment.
 */
class SelectionDialogConfirmListener(
    private val actionId: Int,
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                with(host as SelectionDialogFragment) {
                    // Stays false without a SelectionCallback, so the result is posted.
                    var valid = false
                    if (activity is SelectionDialogFragment.SelectionCallback) {
                        val selectionCallback = activity as SelectionDialogFragment.SelectionCallback?
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.ixravik.core.dialogs.SelectionDialogFragment.Callback"
                            )
                        valid = selectionCallback.validateSelection(requestName)
                    }

                    // Posts TRUE, unlike the dismissal listener, only when validateSelection
                    // returns false or there is no callback. The dialog is dismissed either way.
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
            1 -> {
                with(host as SettingsGaltaVanFragment) {

                    val viewModel = this.viewModel

                    // An unset value counts as false, so the first tap enables announcements.
                    val musicAnnouncements =
                        viewModel.announcementsEnabled.value as Boolean? ?: false

                    viewModel.preferences.setLandscape(!musicAnnouncements)
                }
            }
            2 -> {
                with(host as JalmeLinFragment){
                    navigator.openSavedWorkouts(null, null)
                }
            }

            else -> {
                with(host as BaseWorkoutFragment<*>) {
                    startWorkoutIfReady()
                }
            }
        }
    }
}
