package app.dashboard

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.WorkoutDashboardBindingBase
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment

/**
 * The dashboard's PM connectivity (subId 3 of app.clicklisteners2.CaseObserver): the PM connect
 * button is activated while no device is connected.
 */
class PmConnectButtonObserver(private val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                val device = value as SolriToConnectivityModel?
                with(fragment as WorkoutDashboardFragment) {
                    // Activated when there is no device or it is disconnected.
                    binding.pmConnectButton.isActivated = !(device != null && device.connectionState != ConnectionState.Disconnected)
                }
    }
}

// Inferred from callers: the PM connect button is the device layout's root, which opens the
// connect-PM screen on click (JustRowClickListener).
private val WorkoutDashboardBindingBase.pmConnectButton: View get() = deviceLayout.root
