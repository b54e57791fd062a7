package app.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di5.AppComponent
import app.di5.FeatureComponent
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutGoal
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOptions
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.ergdata.HostRunner
import devices.PmDevice2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pmgatt.PmSimulator
import java.time.Duration
import java.util.concurrent.Executors

// The app's own PM chain (BluetoothManagerImpl over PmBleController and PmCoordinator, from the
// graph) against the PM stand-in (stubs: pmgatt.PmSimulator), through Robolectric's Bluetooth
// shadows. The stand-in is built on the Android API only (stubs/ is compiled with the app, without
// Robolectric), so the few lines that put it on the shadows are here, in setUp.
@RunWith(HostRunner::class)
class PmDeviceTest {
    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        pm = PmSimulator("430123456", "C2:4A:11:22:33:44")
        shadowOf(pm.device).setName(pm.name)
        // The PM is the GATT server of each connection the app makes: its services are found, its
        // notifications can be turned on, it sees the app's writes, and the link comes up once
        // connectGatt has returned.
        shadowOf(pm.device).setGattConnectionInterceptor { gatt ->
            val shadow = shadowOf(gatt)
            pm.services.forEach { service ->
                shadow.addDiscoverableService(service)
                service.characteristics.forEach { shadow.allowCharacteristicNotification(it) }
            }
            shadow.setGattCallback(pm.accept(gatt, shadow.gattCallback))
            Handler(Looper.getMainLooper()).post { gatt.connect() }
        }
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        pm.advertise { scanner.addScanResult(it) }
        graph = FeatureComponent.appComponent as AppComponent
    }

    @After
    fun tearDown() {
        graph.pmMonitorProvider.get().onManagerDisconnected()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    // Runs the main looper (and so the PM and the app's Bluetooth callbacks) until the check holds,
    // at most 30 s: the app's own threads (PM data handlers, the coordinator's poll) run in real time.
    private fun <T> waitFor(what: String, value: () -> T, check: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 30_000L
        while (System.currentTimeMillis() < deadline) {
            val current = value()
            if (check(current)) return current
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what: ${value()}")
    }

    private fun connect() {
        val monitor = graph.solriToMonitorProvider.get()
        val device = PmDevice2(pm.device, -60, pm.name, pm.device.address, DeviceType.Row)
        // The app's connect: its flow emits Connecting, waits for the connection to be ready (the
        // Bluetooth callbacks come on the main looper, so it is collected on another thread while
        // the main looper runs), then emits Connected with the connected device.
        val states = Executors.newSingleThreadExecutor().submit<List<SolriToConnectivityModel>> {
            runBlocking { monitor.connectToSolriTo(device).toList() }
        }
        waitFor("the connect flow to end", { states.isDone }) { it }
        assertEquals(listOf(ConnectionState.Connecting, ConnectionState.Connected), states.get().map { it.connectionState })
        assertEquals(pm.device.address, states.get().last().device.hwAddress)
        val controller = graph.pmMonitorProvider.get()
        assertEquals(PmMonitor.ConnectionState.Ready, controller.statusFlow.value)
    }

    @Test
    fun scanFindsThePm() {
        val monitor = graph.solriToMonitorProvider.get()
        monitor.startScanForBleDevices()
        val found = waitFor("a scanned PM", { monitor.scannedDevicesFlow().value }) { it.isNotEmpty() }
        monitor.stopScan()
        assertEquals(pm.name, found[0].name)
        assertEquals(pm.device.address, found[0].hwAddress)
        assertEquals(DeviceType.Row, found[0].type)
    }

    @Test
    fun connectReadsTheIdentityAndRowingDataComesIn() {
        connect()
        val monitor = graph.solriToMonitorProvider.get()
        assertEquals(pm.serialNumber, monitor.serialNumber())
        assertEquals(pm.hardwareRevision, monitor.hardwareVersion())
        assertEquals(12.5f, monitor.firmwareVersion(), 0.001f)

        pm.row(24, 120.0)
        val rowing = monitor.observeRowing() as SharedFlow<PmRowing>
        val first = waitFor("rowing data", { rowing.replayCache.lastOrNull() }) { (it?.rowingStatus?.currentDistance ?: 0) > 0 }!!
        val later = waitFor("more rowing", { rowing.replayCache.last() }) {
            it.rowingStatus.currentDistance!! > first.rowingStatus.currentDistance!! + 20
        }
        assertTrue(later.rowingStatus.elapsedTime!! > first.rowingStatus.elapsedTime!!)
        assertEquals(24, later.extraRowingStatus.strokeRate)
        // 2:00 per 500 m is 4.17 m/s: distance over time matches the pace.
        assertEquals(500.0 / 120.0, later.rowingStatus.currentDistanceDecimal!! / later.rowingStatus.elapsedTime!!, 0.2)
    }

    // The workout goes to the PM in a CSAFE frame, which the PM answers; the PM then rows it and
    // reports the piece, and its end, in its status.
    @Test
    fun theWorkoutIsProgrammedOverCsafeAndRowedToItsEnd() {
        connect()
        val monitor = graph.solriToMonitorProvider.get()
        val workout = Workout(7L, listOf(WorkoutGoal.Distance(100, 50, WorkoutOptions(null, null, null))), WorkoutType.SingleDistanceSplits, Value.NoData())
        // The app sends it from a background thread and waits there for the PM's answer.
        val sent = Executors.newSingleThreadExecutor().submit<Boolean> { monitor.sendWorkout(workout) }
        assertTrue(waitFor("the PM's answer", { sent.isDone }) { it } && sent.get())
        assertTrue(monitor.isWorkoutProgrammed())

        pm.row(30, 110.0)
        val rowing = monitor.observeRowing() as SharedFlow<PmRowing>
        val end = waitFor("the end of the piece", { rowing.replayCache.lastOrNull() }) { it?.rowingStatus?.workoutState == WorkoutState.WorkoutEnd }!!
        assertEquals(WorkoutType.SingleDistanceSplits, end.rowingStatus.workoutType)
        assertEquals(100, end.rowingStatus.workoutDuration)
        assertEquals(100, end.rowingStatus.currentDistance)
        assertTrue(monitor.isWorkoutFinished())
    }
}
