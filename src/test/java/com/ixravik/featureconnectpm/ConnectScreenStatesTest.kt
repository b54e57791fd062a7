package com.ixravik.featureconnectpm

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.ble.PmOnShadows
import app.ble.PmOnShadows.waitFor
import app.permissions.LocationStatusMonitor
import app.connect.GardaLioNoLocationPermissionBinding
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.ergdata.HostRunner
import com.ixravik.ergdata.R
import com.ixravik.featureconnectpm.fragments.ConnectHrmHelpFragment
import com.ixravik.featureconnectpm.fragments.GardaLioDialogFragment
import com.ixravik.featureconnectpm.fragments.GardaLioHelpDialog
import com.karumi.dexter.DexterActivity
import com.karumi.dexter.Dexter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothAdapter

// The connect-PM screen as the user opens it from MainActivity (the workout tab's device card), in the states it reports before a PM can be
// searched: Bluetooth off shows the no-BLE banner, a denied location/Bluetooth permission (checked through
// the app's permission checker) shows the permission banner, whose button asks again through Dexter; once
// Bluetooth is on, the screen's HRM row opens the HRM help; its info button opens the PM help.
@RunWith(HostRunner::class)
class ConnectScreenStatesTest {

    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    // Dexter keeps one request at a time in a static instance, which outlives a test in this JVM: an
    // earlier screen's unanswered request would make this one's ask end as "already requesting".
    @Before
    fun freshDexter() = Dexter::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    @After
    fun tearDown() = PmOnShadows.detach(FeatureComponent.appComponent as AppComponent)

    private fun openConnectScreen(): Pair<NavController, GardaLioDialogFragment> = openConnectScreenFromWorkoutTab()

    @Test
    fun bluetoothOffShowsTheNoBleStateAndOnceBluetoothIsOnTheHrmRowOpensItsHelp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(*permissions)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val (navController, screen) = openConnectScreen()
        val binding = screen.getBinding()
        waitFor("the no-BLE banner", { binding.bluetoothDisabledLayout.banner.visibility }) { it == View.VISIBLE }
        assertEquals(View.GONE, binding.locationPermissionDeniedLayout.contentLayout.visibility)

        // The user turns Bluetooth on: the adapter is on and sends the state change the app listens for;
        // the screen is ready, and its HRM row (not clickable while it was not) opens the HRM help.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON))
        waitFor("the no-BLE banner to go", { binding.bluetoothDisabledLayout.banner.visibility }) { it == View.GONE }
        waitFor("the HRM row clickable", { binding.connectHrmLayout.rootLayout.isClickable }) { it }
        PmOnShadows.tap(binding.connectHrmLayout.rootLayout)
        waitFor("the HRM help", { navController.currentDestination?.id }) { it == R.id.connectHrmHelpFragment }
        waitFor("the HRM help view", {
            screen.parentFragmentManager.fragments.filterIsInstance<ConnectHrmHelpFragment>().firstOrNull()?.view
        }) { it != null }
    }

    @Test
    fun aDeviceWithoutBluetoothShowsTheNoBleStateAndTheInfoButtonOpensThePmHelp() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(*permissions)
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        val (navController, screen) = openConnectScreen()
        val binding = screen.getBinding()
        waitFor("the no-BLE banner", { binding.bluetoothDisabledLayout.banner.visibility }) { it == View.VISIBLE }
        assertEquals(View.GONE, binding.locationPermissionDeniedLayout.contentLayout.visibility)

        PmOnShadows.tap(binding.toolbarGardaLio.infoButton)
        waitFor("the PM help", {
            screen.parentFragmentManager.fragments.filterIsInstance<GardaLioHelpDialog>().firstOrNull()?.view
        }) { it != null }
        assertEquals(R.id.gardaLioHelpDialog, navController.currentDestination?.id)
    }

    @Test
    fun aDeniedPermissionShowsThePermissionBanner() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).denyPermissions(*permissions)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val (_, screen) = openConnectScreen()
        val binding = screen.getBinding()
        waitFor("the permission banner", { binding.locationPermissionDeniedLayout.contentLayout.visibility }) { it == View.VISIBLE }
        assertEquals(View.GONE, binding.bluetoothDisabledLayout.banner.visibility)

        // Its button asks through Dexter: Dexter's screen requests the permissions, the user grants them,
        // and the banner goes away.
        PmOnShadows.tap((binding.locationPermissionDeniedLayout as GardaLioNoLocationPermissionBinding).actionButton)
        val request = waitFor("Dexter's permission screen", {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == DexterActivity::class.java.name }
        }) { it != null }!!
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, request).setup()
        val asked = shadowOf(dexter.get()).lastRequestedPermission
        assertEquals(permissions.toSet(), asked.requestedPermissions.toSet())
        shadowOf(app).grantPermissions(*permissions)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.locationPermissionDeniedLayout.contentLayout.visibility)
        dexter.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        waitFor("the permission banner to go", { binding.locationPermissionDeniedLayout.contentLayout.visibility }) { it == View.GONE }
        dexter.pause().stop().destroy()
    }

    // The location state the screen reads follows the user's location switch while the monitor is started,
    // and no longer once it is stopped.
    @Test
    fun theLocationStateFollowsTheLocationSwitchOnlyWhileStarted() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setLocationEnabled(false)
        val monitor = LocationStatusMonitor(app)
        assertFalse(monitor.loadingState.value)

        monitor.start()
        locationManager.setLocationEnabled(true)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(monitor.loadingState.value)

        monitor.stop()
        locationManager.setLocationEnabled(false)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(monitor.loadingState.value)
    }
}
