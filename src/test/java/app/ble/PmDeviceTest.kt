package app.ble

import app.di5.AppComponent
import app.di5.FeatureComponent
import app.ble.PmOnShadows.waitFor
import app.data2.AppSolriToRepository
import app.usecases.AddToSavedDevices
import app.usecases.BluetoothStateFlow
import app.usecases.ObserveSavedDevicesUseCase
import com.ixravik.core.helpers.AppLifecycleHelperImpl
import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.Value
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.WorkoutGoal
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOptions
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.ergdata.HostRunner
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import pmgatt.PmSimulator
import java.util.concurrent.Executors

// The app's own PM chain (BluetoothManagerImpl over PmBleController and PmCoordinator, from the
// graph) against the PM stand-in (stubs: pmgatt.PmSimulator), through Robolectric's Bluetooth
// shadows (put on them by PmOnShadows).
@RunWith(HostRunner::class)
class PmDeviceTest {
    private lateinit var pm: PmSimulator
    private lateinit var graph: AppComponent

    @Before
    fun setUp() {
        pm = PmOnShadows.attach()
        graph = FeatureComponent.appComponent as AppComponent
    }

    @After
    fun tearDown() = PmOnShadows.detach(graph)

    private fun connect() = PmOnShadows.connect(graph, pm)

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

    // Saved, disconnected, reconnected: the connected PM, saved as the device details' save does
    // (AddToSavedDevices), is listed by the saved-devices store; after the app's disconnect (the
    // connect-PM view model's BluetoothStateFlow), the auto-connect finds it in a scan and connects it again.
    @Test
    fun aSavedPmIsReconnectedAfterTheAppsDisconnect() {
        connect()
        val monitor = graph.solriToMonitorProvider.get()
        val store = graph.devicesPreferencesProvider.get()
        runBlocking { AddToSavedDevices(AppSolriToRepository(store)).execute(monitor.connectedSolriToFlow().first()).first() }
        val saved = runBlocking { ObserveSavedDevicesUseCase(store).invoke(Unit).first() }
        assertEquals(listOf(pm.device.address), saved.data!!.map { it.hwAddress })

        val autoConnect = graph.autoConnectManagerProvider.get()
        (graph.appLifecycleHelperProvider.get() as AppLifecycleHelperImpl).appInStartedState()
        runBlocking { BluetoothStateFlow(monitor, graph.ioDispatcherProvider.get()).execute(Unit).first() }
        val status = graph.pmMonitorProvider.get().statusFlow
        waitFor("the disconnect", { status.value }) { it == PmMonitor.ConnectionState.Disconnected }
        autoConnect.pause()
        waitFor("the reconnect to the saved PM", { status.value }) { it == PmMonitor.ConnectionState.Ready }
        store.removeSavedDevice(saved.data!![0])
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
        // The PM ends the piece and then logs it (WorkoutEnd, then WorkoutLogged).
        val end = waitFor("the end of the piece", { rowing.replayCache.lastOrNull() }) { it?.rowingStatus?.workoutState in listOf(WorkoutState.WorkoutEnd, WorkoutState.WorkoutLogged) }!!
        assertEquals(WorkoutType.SingleDistanceSplits, end.rowingStatus.workoutType)
        assertEquals(100, end.rowingStatus.workoutDuration)
        assertEquals(100, end.rowingStatus.currentDistance)
        assertTrue(monitor.isWorkoutFinished())
    }
}
