package com.ixravik.featureconnectpm

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.ble.PmOnShadows
import app.ble.PmOnShadows.openFromTheLogbook
import app.ble.PmOnShadows.rowToTheEnd
import app.ble.PmOnShadows.startDistancePiece
import app.ble.PmOnShadows.texts
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import app.galvifen.DevicesAdapter
import com.ixravik.domain.models.ConnectionState
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.ergdata.StandInServer
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.ergdata.main.fragments.MainFragment
import com.ixravik.featureconnectpm.fragments.DevicesFragment
import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment
import com.ixravik.featureworkout.dashboard.fragments.WorkoutDashboardFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.webservice.ErgDataWebService

// The workout tab's dashboard, as the main activity opens it.
fun workoutDashboard(activity: MainActivity): WorkoutDashboardFragment = waitFor("the workout tab", {
    (PmOnShadows.current(activity) as? MainFragment)?.navHostFragment?.childFragmentManager?.primaryNavigationFragment
}) { it is WorkoutDashboardFragment && it.view != null } as WorkoutDashboardFragment

// The connect-PM screen as the user opens it: the main activity started, a tap on the workout tab's device card.
fun openConnectScreenFromWorkoutTab(): Pair<NavController, GardaLioDialogFragment> {
    val activity = PmOnShadows.startMain()
    shadowOf(Looper.getMainLooper()).idle()
    PmOnShadows.tap(workoutDashboard(activity).binding.deviceLayout.root)
    val navController = Navigation.findNavController(activity, R.id.navContainerMain)
    waitFor("the connect-PM screen", { navController.currentDestination?.id }) { it == R.id.fragmentDialogGardaLio }
    val navHost = activity.supportFragmentManager.primaryNavigationFragment!!
    val screen = waitFor("the connect-PM view", {
        navHost.childFragmentManager.fragments.filterIsInstance<GardaLioDialogFragment>().firstOrNull()
    }) { it?.view != null }!!
    return navController to screen
}

// The first row of the connect-PM screen's devices list, as the screen draws it (shown, with a size),
// once it holds what the check asks.
fun firstDeviceRow(screen: GardaLioDialogFragment, what: String, check: (DevicesAdapter.DeviceViewHolder) -> Boolean): DevicesAdapter.DeviceViewHolder {
    val list = waitFor("the devices list", {
        screen.childFragmentManager.fragments.filterIsInstance<DevicesFragment>().firstOrNull()
    }) { it?.view != null }!!.binding.recyclerView
    return waitFor(what, { list.findViewHolderForAdapterPosition(0) as DevicesAdapter.DeviceViewHolder? }) {
        it != null && it.itemView.isShown && it.itemView.height > 0 && check(it)
    }!!
}

// The user looks at the screen for a while: the main looper (the PM's advertising, the scan's reports,
// the screen's drawing) runs for the given seconds, and what the user sees is checked every 250 ms.
fun lookFor(seconds: Int, check: () -> Unit) = repeat(seconds * 4) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    Thread.sleep(25)
    check()
}

// The user, on the workout tab, taps the device card ("no device"): the connect-PM screen opens, lists
// the advertising PM stand-in, a tap on it connects it, and the dashboard's device card shows the PM.
// With a heart-rate belt on, the PM reports its monitor and the screen's HRM row shows it connected;
// a piece then set up and rowed by taps shows the belt's rate on its live pane and in its details opened
// from the logbook.
@RunWith(HostRunner::class)
class ConnectPmFromWorkoutTabTest {

    companion object {
        private lateinit var server: ErgDataWebService

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stop(server)
    }

    @After
    fun tearDown() = PmOnShadows.detach(FeatureComponent.appComponent as AppComponent)

    @Test
    fun theDeviceCardConnectsThePmAndItsBeltShowsOnTheHrmRow() {
        StandInServer.signInNewUser(FeatureComponent.appComponent as AppComponent, "beltrower")
        val pm = PmOnShadows.attach()
        pm.strapOn(0x2A1B3C, 132)
        val (navController, screen) = openConnectScreenFromWorkoutTab()
        val card = workoutDashboard(screen.requireActivity() as MainActivity).binding.deviceLayout
        assertEquals(View.VISIBLE, card.root.findViewById<View>(R.id.workoutNoDeviceLabel)!!.visibility)

        // The PM is listed, and stays listed while the user looks at the list for a few seconds.
        val list = firstDeviceRow(screen, "the PM in the list") { it.binding.statusText.text.toString() == pm.name }.itemView.parent as RecyclerView
        fun shown() = (list.findViewHolderForAdapterPosition(0) as DevicesAdapter.DeviceViewHolder?)?.takeIf { it.itemView.isShown }
        lookFor(5) { assertEquals(pm.name, shown()?.binding?.statusText?.text?.toString()) }
        val row = shown()!!
        PmOnShadows.tap(row.binding.cardView)

        waitFor("the PM connected in the list", { row.binding.connectivityModel?.connectionState }) { it == ConnectionState.Connected }
        waitFor("the PM on the dashboard's device card", { card.dataBindLayoutLabelText.text.toString() }) { it == pm.name }
        assertEquals(View.GONE, card.root.findViewById<View>(R.id.workoutNoDeviceLabel)!!.visibility)
        assertEquals(R.id.fragmentDialogGardaLio, navController.currentDestination?.id)

        val hrmStatus = screen.getBinding().connectHrmLayout.statusIcon
        waitFor("the heart-rate monitor connected on the HRM row", { hrmStatus.drawable?.let { shadowOf(it).createdFromResId } }) { it == R.drawable.ic_hrm_connected }

        // The connect screen closed, a 500 m piece set up and started by taps and rowed to its end: its
        // details show the belt's rate.
        val activity = screen.requireActivity() as MainActivity
        activity.onBackPressedDispatcher.onBackPressed()
        val root = startDistancePiece(activity, "500", "250")
        // The live screens' heart-rate cell shows the belt's rate.
        waitFor("the belt's rate on the live screens", { texts(root.requireView()) }) { "132" in it }
        rowToTheEnd(pm, activity, root)
        // In the details, the graph card's chevron opens the heart-rate zones: the zone of the belt's
        // 132 bpm holds all of the piece's time.
        val details = openFromTheLogbook(activity)
        PmOnShadows.tap(waitFor("the graph card", { details.binding.includeCardWorkoutGraphLogDetails.iconImage }) { it.isShown })
        val zones = listOf(R.id.heartRateZone1, R.id.heartRateZone2, R.id.heartRateZone3, R.id.heartRateZone4, R.id.heartRateZone5)
            .map { details.requireView().findViewById<View>(it)!! }
        fun text(zone: View, id: Int) = zone.findViewById<TextView>(id)!!.text.toString()
        val belt = waitFor("the belt's zone", { zones.firstOrNull { zone ->
            text(zone, R.id.textHeartRateZoneHeartRate).removeSuffix(" bpm").split(" - ").mapNotNull { it.toIntOrNull() }.let { it.size == 2 && 132 in it[0]..it[1] }
        } }) { it != null && it.isShown }!!
        assertEquals("100%", text(belt, R.id.textHeartRateZonePercent))
    }
}
