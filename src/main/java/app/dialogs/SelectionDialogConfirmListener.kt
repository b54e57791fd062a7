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
