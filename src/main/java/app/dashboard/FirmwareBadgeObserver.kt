package app.dashboard

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.SolriToConnectivityBinding
import app.ui.binding.WorkoutDashboardBindingBase
import com.ixravik.domain.models.firmware.FirmwareUpdateStatus
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment

/**
 * The dashboard's firmware status (subId 4 of app.clicklisteners2.DispatchingObserver): shows the
 * update badge only while an update is needed.
 */
class FirmwareBadgeObserver(private val fragment: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                fragment as WorkoutDashboardFragment
                val updateStatus = value as FirmwareUpdateStatus?

                fragment.binding.workoutDeviceLayout.updateAvailableBadge.visibility = if (updateStatus !is FirmwareUpdateStatus.UpdateNeeded) View.GONE else View.VISIBLE
    }
}

// Inferred from callers: the device layout included in the dashboard binding is deviceLayout; in its
// layout_workout_device binding (WorkoutDeviceLayoutBinding) the updateAvailableBadge view fills
// the dataBindLayoutStatusText slot.
private val WorkoutDashboardBindingBase.workoutDeviceLayout: SolriToConnectivityBinding get() = deviceLayout
private val SolriToConnectivityBinding.updateAvailableBadge: View get() = dataBindLayoutStatusText
