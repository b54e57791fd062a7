package com.ixravik.featureconnectpm

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ble.PmMonitor
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.DeviceType
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.featureconnectpm.fragments.DeviceDetailsFragment
import devices.PmDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

// The user opens the connect-PM screen with the PM stand-in connected, sees the PM's card in the devices list,
// taps it and gets the device details screen (GardaLioPresenter.onConfirm -> MainNavigator.navigateToDeviceDetails),
// which shows the PM's serial number and firmware version; its disconnect button disconnects the PM, snoozes it
// in the devices store, and the screen goes back to the device search.
@RunWith(HostRunner::class)
class DeviceDetailsScreenTest {

    private fun texts(view: View): List<String> = when (view) {
        is Toolbar -> listOf(view.title?.toString().orEmpty()) + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theConnectedPmsCardOpensItsDetailsWithSerialAndFirmwareAndDisconnectLetsItGo() {
        val pm = PmOnShadows.attach()
        val graph = FeatureComponent.appComponent as AppComponent
        PmOnShadows.connect(graph, pm)
        // The connect-PM screen, opened from the workout tab's device card; its devices list shows the connected PM.
        val (navController, screen) = openConnectScreenFromWorkoutTab()
        val navHost = screen.parentFragmentManager
        val card = firstDeviceRow(screen, "the connected PM's card") { it.binding.connectivityModel?.connectionState == ConnectionState.Connected }
        PmOnShadows.tap(card.binding.cardView)

        waitFor("the device details screen", { navController.currentDestination?.id }) { it == R.id.fragmentDialogDeviceDetails }
        val details = waitFor("the device details view", {
            navHost.fragments.filterIsInstance<DeviceDetailsFragment>().firstOrNull()
        }) { it?.view != null }!!
        val shown = waitFor("the PM's serial number and firmware version on the screen", { texts(details.requireView()) }) { shown ->
            shown.any { pm.serialNumber in it } && "12.5" in shown
        }
        assertTrue(shown.toString(), shown.any { it.contains(pm.serialNumber) })
        // The header's title names the PM once: its model and its id, the serial.
        assertEquals("PM5 ID " + pm.serialNumber, details.getBinding().headerWidget.backButton.text.toString())

        // Disconnect: the PM is let go and snoozed in the devices store; without its device the screen
        // returns to the connect-PM screen's device search.
        PmOnShadows.tap(details.getBinding().disconnectButton)
        waitFor("the PM to be disconnected", { graph.pmMonitorProvider.get().statusFlow.value }) { it == PmMonitor.ConnectionState.Disconnected }
        waitFor("the device search", { navController.currentDestination?.id }) { it == R.id.fragmentDialogGardaLio }
        assertTrue(graph.devicesPreferencesProvider.get().isDeviceSnoozed(PmDevice(pm.device, -60, pm.name, pm.device.address, DeviceType.Row)))
        PmOnShadows.detach(graph)
    }
}
