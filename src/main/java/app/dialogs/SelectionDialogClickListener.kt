package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import app.util.Helpers
import app.jalmelin.JalmeLinFragment
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.featureconnectpm.fragments.GardaLioHelpDialog
import com.ixravik.featuresettings.galtavan.fragments.SettingsGaltaVanFragment
import workout.intervals.JalmeLinType

/**
 * actionId selects the host type, as in the info listener. Ids other than 0 to 2 expect a
 * JalmeLinFragment.
 */
class SelectionDialogClickListener(
    private val actionId: Int,
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {

                with(host as SelectionDialogFragment) {
                    // Stays false when u() is not a SelectionCallback, so the result is then
                    // always posted.
                    var valid = false
                    if (u() is SelectionDialogFragment.SelectionCallback) {
                        val selectionCallback = u() as SelectionDialogFragment.SelectionCallback?
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type com.ixravik.core.dialogs.SelectionDialogFragment.Callback"
                            )
                        valid = selectionCallback.validateDismissal(requestName)
                    }

                    // Posts FALSE only when validateDismissal returns false or there is no
                    // callback. The dialog is dismissed in every case.
                    if (!valid) {
                        Helpers.requireNavController(
                            SelectionDialogFragment@ this
                        ).g()?.c()?.d(
                            java.lang.Boolean.FALSE,
                            requestName
                        )
                    }

                    v0(false, false)
                }
            }
            1 -> {
                with(host as GardaLioHelpDialog) {
                    navigator.openPm5HelpInfo()
                }
            }
            2 -> {
                with(host as SettingsGaltaVanFragment) {
                    val viewModel = getViewModel()

                    // An unset value counts as false, so the toggle then writes true.
                    val musicDucking =
                        viewModel.musicDuckingEnabled.d() as Boolean? ?: false

                    viewModel.preferences.setMusicDuckingEnabled(musicDucking.not())
                }
            }
            else -> {
                with(host as JalmeLinFragment){
                    navigator.openWorkoutSetup(JalmeLinType.IntervalsDistance,null,null)
                }
            }
        }
    }
}
