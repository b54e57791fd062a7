package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import app.binding3.BaseWorkoutFragment
import app.util.Helpers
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
                    if (u() is SelectionDialogFragment.SelectionCallback) {
                        val selectionCallback = u() as SelectionDialogFragment.SelectionCallback?
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.ixravik.core.dialogs.SelectionDialogFragment.Callback"
                            )
                        valid = selectionCallback.validateSelection(requestName)
                    }

                    // Posts TRUE, unlike the dismissal listener, only when validateSelection
                    // returns false or there is no callback. The dialog is dismissed either way.
                    if (valid.not()) {
                        Helpers.requireNavController(
                            SelectionDialogFragment@ this
                        ).g()?.c()?.d(
                            java.lang.Boolean.TRUE,
                            requestName
                        )
                    }

                    v0(false, false)
                }
            }
            1 -> {
                with(host as SettingsGaltaVanFragment) {

                    val viewModel = getViewModel()

                    // An unset value counts as false, so the first tap enables announcements.
                    val musicAnnouncements =
                        viewModel.announcementsEnabled.d() as Boolean? ?: false

                    viewModel.preferences.setAnnouncementsEnabled(!musicAnnouncements)
                }
            }
            2 -> {
                with(host as JalmeLinFragment){
                    navigator.openSavedWorkouts(null, null)
                }
            }

            else -> {
                with(host as BaseWorkoutFragment) {
                    startWorkoutIfReady()
                }
            }
        }
    }
}
