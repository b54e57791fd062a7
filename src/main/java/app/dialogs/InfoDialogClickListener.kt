package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import app.util.Helpers
import app.jalmelin.JalmeLinFragment
import com.ixravik.core.dialogs.InfoDialogFragment
import com.ixravik.featureconnectpm.fragments.GardaLioHelpDialog
import com.ixravik.featurefirmwareupdate.fragment.FirmwareUpdateFragment
import ui.navigation2.FirmwareNavigatorImpl

/**
 * actionId selects the host type. Each branch casts host, so a mismatched pair throws
 * ClassCastException on click. Any id other than 0 to 3 expects a JalmeLinFragment.
 * (Id 1, the connect-PM help dialog's close, now lives in
 * com.ixravik.featureconnectpm.fragments.GardaLioHelpCloseClickListener.)
 */
class InfoDialogClickListener(
    private val actionId: Int,
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            2 -> {
                with (host as FirmwareUpdateFragment) {
                    // navigator must be a FirmwareNavigatorImpl or the cast throws.
                    val firmwareNavigator =
                        navigator as FirmwareNavigatorImpl
                    val mainNavigator =
                        firmwareNavigator.mainNavigator
                    mainNavigator.navigateUp()
                }
            }
        }
    }
}
