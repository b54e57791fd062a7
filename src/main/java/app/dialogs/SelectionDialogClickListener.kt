package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.jalmelin.JalmeLinFragment
import com.ixravik.core.dialogs.SelectionDialogFragment
import com.ixravik.featureconnectpm.fragments.GardaLioHelpDialog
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
            1 -> {
                with(host as GardaLioHelpDialog) {
                    gardaLioView.openPm5HelpInfo()
                }
            }
        }
    }
}
