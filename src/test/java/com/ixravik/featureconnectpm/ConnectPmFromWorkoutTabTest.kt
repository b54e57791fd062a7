package com.ixravik.featureconnectpm

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.galvifen.DevicesAdapter
import com.ixravik.domain.models.ConnectionState
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureconnectpm.fragments.DevicesFragment
import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

// The workout tab's dashboard, as the main activity opens it.
fun workoutDashboard(activity: MainActivity): WorkoutDashboardFragment = waitFor("the workout tab", {
    (PmOnShadows.current(activity) as? MainFragment)?.navHostFragment?.childFragmentManager?.primaryNavigationFragment
}) { it is WorkoutDashboardFragment && it.view != null } as WorkoutDashboardFragment

// The connect-PM screen as the user opens it: the main activity started, a tap on the workout tab's device card.
fun openConnectScreenFromWorkoutTab(): Pair<NavController, GardaLioDialogFragment> {
    val activity = PmOnShadows.startMain()
    shadowOf(Looper.getMainLooper()).idle()
    workoutDashboard(activity).binding.deviceLayout.root.performClick()
    val navController = Navigation.findNavController(activity, R.id.navContainerMain)
    waitFor("the connect-PM screen", { navController.currentDestination?.id }) { it == R.id.fragmentDialogGardaLio }
    val navHost = activity.supportFragmentManager.primaryNavigationFragment!!
    val screen = waitFor("the connect-PM view", {
        navHost.childFragmentManager.fragments.filterIsInstance<GardaLioDialogFragment>().firstOrNull()
    }) { it?.view != null }!!
    return navController to screen
}

// The first row of the connect-PM screen's devices list, laid out as the screen draws it, once it holds what the check asks.
fun firstDeviceRow(screen: GardaLioDialogFragment, what: String, check: (DevicesAdapter.DeviceViewHolder) -> Boolean): DevicesAdapter.DeviceViewHolder {
    val list = waitFor("the devices list", {
        screen.childFragmentManager.fragments.filterIsInstance<DevicesFragment>().firstOrNull()
    }) { it?.view != null }!!.binding.recyclerView
    return waitFor(what, {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0) as DevicesAdapter.DeviceViewHolder?
    }) { it != null && check(it) }!!
}

// The user, on the workout tab, taps the device card ("no device"): the connect-PM screen opens, lists
// the advertising PM stand-in, a tap on it connects it, and the dashboard's device card shows the PM.
// With a heart-rate belt on, the PM reports its monitor and the screen's HRM row shows it connected.
@RunWith(HostRunner::class)
class ConnectPmFromWorkoutTabTest {

    @After
    fun tearDown() = PmOnShadows.detach(FeatureComponent.appComponent as AppComponent)

    @Test
    fun theDeviceCardConnectsThePmAndItsBeltShowsOnTheHrmRow() {
        val pm = PmOnShadows.attach()
        pm.strapOn(0x2A1B3C, 132)
        val (navController, screen) = openConnectScreenFromWorkoutTab()
        val card = workoutDashboard(screen.requireActivity() as MainActivity).binding.deviceLayout
        assertEquals(View.VISIBLE, card.root.findViewById<View>(R.id.workoutNoDeviceLabel)!!.visibility)

        val row = firstDeviceRow(screen, "the PM in the list") { it.binding.statusText.text.toString() == pm.name }
        row.binding.cardView.performClick()

        waitFor("the PM connected in the list", { row.binding.connectivityModel?.connectionState }) { it == ConnectionState.Connected }
        waitFor("the PM on the dashboard's device card", { card.dataBindLayoutLabelText.text.toString() }) { it == pm.name }
        assertEquals(View.GONE, card.root.findViewById<View>(R.id.workoutNoDeviceLabel)!!.visibility)
        assertEquals(R.id.fragmentDialogGardaLio, navController.currentDestination?.id)

        val hrmStatus = screen.getBinding().connectHrmLayout.statusIcon
        waitFor("the heart-rate monitor connected on the HRM row", { hrmStatus.drawable?.let { shadowOf(it).createdFromResId } }) { it == R.drawable.ic_hrm_connected }
    }
}
