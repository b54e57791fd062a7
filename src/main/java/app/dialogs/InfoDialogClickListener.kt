package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.jalmelin.JalmeLinFragment
import com.ixravik.core.dialogs.InfoDialogFragment
import com.ixravik.featureconnectpm.fragments.GardaLioHelpDialog
import com.ixravik.featurefirmwareupdate.fragment.FirmwareUpdateFragment
import com.ixravik.featuresettings.galtavan.fragments.SettingsGaltaVanFragment
import ui.navigation2.FirmwareNavigatorImpl

/**
 * actionId selects the host type. Each branch casts host, so a mismatched pair throws
 * ClassCastException on click. Any id other than 0 to 3 expects a JalmeLinFragment.
 */
class InfoDialogClickListener(
    private val actionId: Int,
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                with (host as InfoDialogFragment) {
                    val message = arguments?.getString(
                        "request_name"
                    )

                    // Without a "request_name" argument, neither the callback nor the navigation
                    // result is sent. The dialog is still dismissed.
                    if (message != null) {
                        if (activity is InfoDialogFragment.InfoCallback) {
                            val baseDialogCallback = activity as InfoDialogFragment.InfoCallback?
                                ?: throw NullPointerException(
                                    "null cannot be cast to non-null type com.ixravik.core.dialogs.InfoDialogFragment.Callback"
                                )
                            baseDialogCallback.onResult(message)
                        }
                        // Posts TRUE with the request name even when a callback has already
                        // received it.
                        NavHostFragment.findNavController(
                            InfoDialogFragment@this
                        ).previousBackStackEntry?.savedStateHandle?.set(
                            message, java.lang.Boolean.TRUE
                        )
                    }
                    dismiss()
                }
            }
            1 -> {
                with (host as GardaLioHelpDialog) {
                    dismiss()
                }
            }
            2 -> {
                with (host as FirmwareUpdateFragment) {
                    // controller must be a FirmwareNavigatorImpl or the cast throws.
                    val firmwareNavigator =
                        controller as FirmwareNavigatorImpl
                    val mainNavigator =
                        firmwareNavigator.mainNavigator
                    mainNavigator.navigateUp()
                }
            }
            3 -> {
                with (host as SettingsGaltaVanFragment) {
                    val viewModel = this.viewModel

                    // An unset value counts as false, so the first tap enables haptics.
                    val hapticEnabled =
                        viewModel.hapticsEnabled.value as Boolean? ?: false

                    viewModel.preferences.setSoundEnabled(hapticEnabled.not())
                }
            }
            else -> {
                with (host as JalmeLinFragment){
                    navigator.openNewWorkout(null,null)
                }
            }
        }
    }
}
