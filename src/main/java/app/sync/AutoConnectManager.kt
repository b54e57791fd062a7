/*
 * Drives Bluetooth auto-connect from app foreground state and device disconnect events. Going to
 * the foreground calls pause(), which checks that scanning is possible, that saved devices exist,
 * that the device is disconnected and that the app is foregrounded. It then starts a BLE scan if
 * none is running and launches an AutoConnectJob. Going to the background calls start(), which
 * cancels that job. The shared connectJob field is what keeps a second connect attempt from being
 * launched.
 */
package app.sync

import app.data.SolriToMonitor
import app.data.SolriToRepository
import app.data.SyncController
import app.usecases.BluetoothReadinessChecker
import com.ixravik.domain.models.SolriToConnectivityModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import workout.support.AnalyticsListener
import workout.support.StateSource

class AutoConnectManager(
    internal val devicesPreferences: SolriToRepository,
    @JvmField val bluetoothManager: SolriToMonitor,
    private val appLifecycleHelper: StateSource,
    dispatcher: CoroutineDispatcher,
    internal val analyticsHelper: AnalyticsListener,
    internal val isBluetoothReadyForScan: BluetoothReadinessChecker,
) : SyncController {
    /**
     * With SupervisorJob, a failing child coroutine does not cancel the scope or the other
     * collectors launched on it.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    internal val disconnectEvents = MutableSharedFlow<SolriToConnectivityModel>(replay = 1)
    internal var paused = false
    private var connectJob: Job? = null

    init {
        scope.launch {
            bluetoothManager.onDisconnectedFlow().collect {
                if (devicesPreferences.hasSavedDevices()) {
                    Logger.logError("on disconnected event")
                    // start() first cancels and clears connectJob, so the null guard in pause()
                    // lets a fresh attempt launch after each disconnect.
                    start()
                    pause()
                }
            }
        }
        scope.launch {
            appLifecycleHelper.getFlow().collect { foregrounded ->
                if (foregrounded) pause() else start()
            }
        }
    }

    override fun start() {
        connectJob?.cancel()
        connectJob = null
    }

    override fun stop() {
        paused = true
    }

    override fun pause() {
        // A non-null connectJob means an attempt is already running, so no second one is started.
        if (connectJob != null) return
        scope.launch {
            // Auto-connect only when scanning is possible and the app is in the foreground.
            if (!isBluetoothReadyForScan.isReady()) return@launch
            // getFlow().value is the current foreground state, and attempts are skipped while
            // backgrounded.
            if (!devicesPreferences.hasSavedDevices() || !bluetoothManager.isDisconnected() || !(appLifecycleHelper.getFlow().value)  ) {
                return@launch
            }
            when {
                // An existing scan is left running and is not restarted.
                bluetoothManager.isScanning() -> {}
                else -> bluetoothManager.startScanForBleDevices()
            }
            connectJob = scope.launch {
                AutoConnectJob(this@AutoConnectManager).collectDevices()
            }.also { it.invokeOnCompletion(CancelOnFailure(this@AutoConnectManager)::invoke) }
        }
    }

    override fun resume() {
        paused = false
    }
}
