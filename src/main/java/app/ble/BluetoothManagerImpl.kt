/*
 * Adapts the PM monitor object to the SolriToMonitor interface. Most members forward to
 * pmBleManager or re-expose its flows, and the device-bearing flows take one snapshot of saved
 * devices per emission to mark matches as saved. A BLE scan runs in a coroutine on the class scope
 * and publishes each result batch to scanStateFlow; stopScan tears it down only when nothing is
 * collecting that flow. A connection to a device starts a 15-minute inactivity timer that ends in
 * onManagerDisconnected unless stopInactivityTimer or disconnect cancels it first. Adapter on/off
 * state reaches bluetoothEnabledFlow through a broadcast receiver, which updates only while
 * registered.
 */
package app.ble

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import devices.PmDevice
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.HeartRateMonitorInfo
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.calibration.AdditionalStatus3StateHolder
import com.ixravik.domain.models.pm.OperationalState
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.PmSplitInterval
import com.ixravik.domain.models.workout.PmStroke
import com.ixravik.domain.models.workout.PmVariableInterval
import com.ixravik.domain.models.workout.Workout
import com.ixravik.domain.models.workout.data.PrileTec
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import logging.Logger
import app.data.SolriToMonitor
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import app.usecases.SavedDevicesSource
import app.usecases.ZoneRangeChecker

/**
 * isAdditionalStatus3SupportedUseCase and additionalStatus3StateHolder are read only while
 * building workingOutFlow, so they are not kept as properties.
 */
class BluetoothManagerImpl(private val appContext: Context,
                           val pmBleManager: PmMonitor,
                           private val getSavedDevices: SavedDevicesSource,
                           dispatcher: CoroutineDispatcher,
                           isAdditionalStatus3SupportedUseCase: ZoneRangeChecker,
                           additionalStatus3StateHolder: AdditionalStatus3StateHolder) :
        SolriToMonitor
{
    // Measured from the moment startInactivityTimer launches its job; nothing here pushes the
    // deadline back while a timer is pending.
    private val inactivityTimeout = 15.minutes
    // Non-null while a timer is pending; it is cleared when the timer fires or is stopped, which
    // lets the next startInactivityTimer call launch a fresh one.
    private var inactivityJob: Job? = null

    // Lazy, so the receiver and its initial snapshot of the adapter state are created on first
    // registration or on the first bluetoothEnabledFlow call.
    private val stateReceiver by lazy { BluetoothStateReceiver() }

    // Shared scanner state: its scanning flag guards against a second startScan, and its
    // callbackLazy instance must be the same object for startScan and stopScan.
    private val scannerHolder by lazy { BleScanner() }

    // Set to true or false by each connectToSolriTo emission and set to false by disconnect.
    private val isPmConnected = MutableStateFlow(false)

    // Holds the latest scan batch with saved-state merged in. Its subscriber count decides whether
    // stopScan may stop the scan, and it is emptied when the scan stops.
    private val scanStateFlow = MutableStateFlow<List<SolriTo>>(emptyList())

    // SupervisorJob keeps one failed scan job from cancelling the scope, so later
    // startScanForBleDevices calls can still launch.
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    private var scanJob: Job? = null

    // For each monitor state, takes the first emission of the saved-devices source and, if the
    // model's device matches a saved one, emits a copy whose device is marked saved. A state with
    // no device becomes null rather than being dropped.
    private val pmConnectionState = pmBleManager.getHrMonitorStateFlow().map { model ->
        getSavedDevices(null).map { resource ->
            val device = model?.device
            if (device != null) {
                val savedDevice = resource.data?.firstOrNull { it.isSameDevice(device) }
                if (savedDevice != null) model.copy(device = device.withUpdatedSaveState(true))
                else model
            } else null
        }.first()
    }

    // Same saved-device lookup as pmConnectionState, but applied to the bare connected device. A
    // null device passes through as null.
    private val connectedSolriTo = pmBleManager.getDeviceFlow().map { device ->
        getSavedDevices(null).map { resource ->
            if (device != null) {
                val savedDevice = resource.data?.firstOrNull { it.isSameDevice(device) }
                if (savedDevice != null) device.withUpdatedSaveState(true) else device
            } else null
        }.first()
    }

    // skips the leading disconnected state, then emits on every disconnection
    private val onDisconnected = pmBleManager.getStatusFlow()
        .dropWhile { it == PmMonitor.ConnectionState.Disconnected }
        .filter { it == PmMonitor.ConnectionState.Disconnected }
        .map { Unit }

    // These are pass-throughs of the monitor's flows, with no transformation or buffering added
    // here.
    private val rowingFlow = pmBleManager.getRowingFlow()
    private val strokeFlow = pmBleManager.getStrokeFlow()
    private val splitIntervalFlow = pmBleManager.getSplitIntervalFlow()
    private val splitIntervalUpdateFlow = pmBleManager.getSplitIntervalAltFlow()
    private val variableIntervalFlow = pmBleManager.getVariableIntervalFlow()
    val workoutSummaryFlow = pmBleManager.getWorkoutSummaryFlow()
    private val forceCurveFlow = pmBleManager.getIntArrayFlow()
    private val heartRateMonitorInfoFlow = pmBleManager.getHrMonitorInfoFlow()
    private val workoutStateFlow = pmBleManager.getPmStateFlow()

    // combine waits until both sources have emitted at least once, and filterNotNull skips null
    // workout states. The firmware support check runs again on every emission. Example: if the
    // check is true, OperationalState.WORKOUT with isWorkingOut false still gives true; if the
    // check is false, the same pair gives false.
    private val workingOutFlow = combine(additionalStatus3StateHolder.operationalStateFlow, workoutStateFlow.filterNotNull()) { operationalState, workoutState ->
        when (isAdditionalStatus3SupportedUseCase(firmwareVersion()))
        {
            true -> operationalState == OperationalState.WORKOUT || workoutState.isWorkingOut
            else -> workoutState.isWorkingOut
        }
    }

    // emits whenever the stroke counter drops below its previous value
    private val isExitingRestPeriodFlow = strokeFlow.map { it.number }
        .scan(0 to 0) { previous, number -> previous.second to number }
        .filter { it.first > it.second }
        .map { Unit }

    override fun sendWorkout(workout: Workout) = pmBleManager.submitWorkout(workout)

    override fun pmConnectionStateFlow() = pmConnectionState

    override fun heartRateMonitorInfo(): HeartRateMonitorInfo =
        pmBleManager.getHeartRateMonitorInfo()

    override fun pmDateTime(): Date = pmBleManager.getCurrentDate()

    // Reads the scanner's flag, which is set inside the scan coroutine and cleared by stopScan or
    // by a failed startScan.
    override fun isScanning() = scannerHolder.scanning.get()

    override fun registerBluetoothStateReceiver()
    {
        val intent = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Until this runs, the receiver's flow keeps the value it captured when it was created.
        appContext.registerReceiver(stateReceiver, intent)
    }

    override fun sendCommand(bytes: ByteArray)
    {
        // Copies the array so that later changes the caller makes to its buffer cannot reach the
        // monitor.
        pmBleManager.handleResponse(bytes.copyOf())
    }

    override fun scannedDevicesFlow(): StateFlow<List<SolriTo>> = scanStateFlow

    override fun isBluetoothEnabled() = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false

    override fun onDisconnectedFlow(): Flow<Unit> = onDisconnected

    override fun stopScan() : Boolean
    {
        var isEnded = false
        // Stops only when no collector is attached. Example: while one screen still collects
        // scannedDevicesFlow, the count is 1, so the call logs, returns false and the scan keeps
        // running.
        if (scanStateFlow.subscriptionCount.value == 0)
        {
            Logger.debug("scanning: stop scan")
            scanJob?.cancel()
            scanJob = null
            val scanner = scannerHolder
            val bater = BluetoothLeScannerCompat.getScanner()
            // Passes the same callback instance that startScan registered, so the platform can
            // match and remove that scan.
            bater.stopScan(scanner.callbackLazy.value as BleScanner.ScanResultsCallback)
            scanner.scanning.set(false)
            // Cleared so the next subscriber does not see devices from the stopped scan.
            scanStateFlow.value = emptyList()
            isEnded = true
        }
        else Logger.debug("scanning: scan not stopped - multiple subscribers")
        return isEnded
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun startInactivityTimer() {
        // At most one timer exists at a time. A call while one is pending does nothing, so
        // repeated calls do not restart the countdown.
        if (inactivityJob == null)
        {
            runCatching {
                // Launched in GlobalScope rather than scope, so cancelling scope does not stop it;
                // only stopInactivityTimer cancels it.
                inactivityJob = GlobalScope.launch {
                    delay(inactivityTimeout)
                    // Checks again after the delay, so a job cancelled at that point never reaches
                    // the disconnect.
                    ensureActive()
                    pmBleManager.onManagerDisconnected()
                    inactivityJob = null
                }
            }
        }
    }

    // Copies both the command and the reply, so neither side shares an array with the other.
    override fun sendCommandForResponse(bytes: ByteArray): ByteArray? =
        pmBleManager.processCsafeBytes(bytes.copyOf())?.copyOf()

    override fun stopInactivityTimer() {
        // Only an active job is cancelled; when no timer is pending, the call does nothing.
        if (inactivityJob?.isActive == true)
        {
            runCatching {
                inactivityJob?.cancel(CancellationException("Stop Inactivity timer"))
                inactivityJob = null
            }
        }
    }

    override fun connectToSolriTo(solriTo: SolriTo): Flow<SolriToConnectivityModel> {
        // The failure is deferred: require throws IllegalArgumentException when the returned flow
        // is collected, not when this method is called.
        if (solriTo !is PmDevice) return flow<SolriToConnectivityModel> { require(value = false) { "Not a BLE device" } }
        return pmBleManager.observeDevice(solriTo)
            .map { model ->
                val isConnected = model.connectionState == ConnectionState.Connected
                // Runs on every Connected emission, but because startInactivityTimer is a no-op
                // while a timer is pending, the countdown starts from the first connect.
                if (isConnected) startInactivityTimer()
                isPmConnected.value = isConnected
                // Takes one snapshot of saved devices per emitted model, and marks the device
                // saved when it matches one.
                getSavedDevices(null).map { resource ->
                    val savedDevice = resource.data?.firstOrNull { it.isSameDevice(model.device) }
                    if (savedDevice != null) model.copy(device = model.device.withUpdatedSaveState(true))
                    else model
                }.first()
            }
    }

    override fun isWorkingOutFlow(): Flow<Boolean> = workingOutFlow

    override fun startScanForBleDevices()
    {
        // A fast check only; the atomic getAndSet inside the coroutine is what prevents a second
        // platform scan.
        if (!isScanning())
        {
            // Cancels any earlier collector of scanner results before a new one is launched.
            scanJob?.cancel()
            scanJob = scope.launch {
                val generateScanner = scannerHolder
                if (!generateScanner.scanning.getAndSet(true)) {
                    val scan = BluetoothLeScannerCompat.getScanner()
                    // Low-latency scanning with results batched and delivered every 1000 ms in
                    // software. Legacy is off, so extended advertisements are reported too.
                    val ss = ScanSettings.Builder()
                        .setLegacy(false)
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setReportDelay(1000)
                        .setUseHardwareBatchingIfSupported(false)
                        .build()
                    // An empty filter list means every advertiser in range is reported.
                    val filters: MutableList<ScanFilter> = ArrayList()
                    try {
                        // Results are delivered through a Handler on the main looper.
                        scan.startScan(
                            filters,
                            ss,
                            generateScanner.callbackLazy.value as BleScanner.ScanResultsCallback? ?: throw IllegalArgumentException("callback is null"),
                            Handler(
                                Looper.getMainLooper()
                            )
                        )
                    } catch (err: IllegalArgumentException) {
                        // Resets the flag so a later call can retry. The collection below still
                        // starts even though the scan failed.
                        generateScanner.scanning.set(false)
                        Logger.error(err.localizedMessage)
                    }
                }
                (generateScanner.scanLazy.value as BleDevicesFlow).collect { devices ->
                    scanStateFlow.value = getSavedDevices(null).map { resource ->
                        devices.map { device ->
                            val savedDevice = resource.data?.firstOrNull { it.isSameDevice(device) }
                            savedDevice?.let { device.withUpdatedSaveState(true).withUpdatedType(it.type) } ?: device
                        }
                    }.first()
                }
            }
        }
    }

    override fun connectedSolriToFlow() = connectedSolriTo

    override fun unregisterBluetoothStateReceiver()
    {
        // Wrapped because Android throws IllegalArgumentException when unregistering a receiver
        // that is not registered.
        runCatching { appContext.unregisterReceiver(stateReceiver) }
    }

    // The first access creates the receiver, which captures the adapter state at that moment.
    override fun bluetoothEnabledFlow() = stateReceiver.stateEnabledFlow

    override fun enableBluetooth() {
        BluetoothAdapter.getDefaultAdapter()?.enable()
    }

    // Reads the current status without suspending, so it reflects only the latest value.
    override fun isDisconnected(): Boolean = pmBleManager.getStatusFlow().value == PmMonitor.ConnectionState.Disconnected

    override fun disconnect() : Flow<Unit> {
        // The flag and the timer change as soon as this is called, but onManagerDisconnected runs
        // only when the returned flow is collected; the flow then emits Unit after a 100 ms pause.
        isPmConnected.value = false
        stopInactivityTimer()
        return flow {
            pmBleManager.onManagerDisconnected()
            delay(100)
            emit(Unit)
        }
    }

    override fun exitingRestPeriodFlow(): Flow<Unit> = isExitingRestPeriodFlow

    override fun observeRowing(): Flow<PmRowing> = rowingFlow

    override fun observeSplitIntervalUpdates(): Flow<PmSplitInterval> = splitIntervalUpdateFlow

    override fun observeStrokes(): Flow<PmStroke> = strokeFlow

    // Feeds the support check used by workingOutFlow.
    override fun firmwareVersion(): Float = pmBleManager.getPaceValue()

    override fun observeSplitIntervals(): Flow<PmSplitInterval> = splitIntervalFlow

    override fun isInRestPeriod(): Boolean = pmBleManager.isRestInterval()

    override fun serialNumber(): String = pmBleManager.getPmSerialNumber()

    override fun observeVariableIntervals(): Flow<PmVariableInterval> = variableIntervalFlow

    override fun hardwareVersion(): String = pmBleManager.getPmModelName()

    override fun isWorkoutFinished(): Boolean = pmBleManager.isWorkoutFinished()

    override fun observeHeartRateMonitorInfo(): Flow<HeartRateMonitorInfo> = heartRateMonitorInfoFlow

    override fun saveHeartRateMonitor(hrMonitorInfo: HeartRateMonitorInfo.Valid) =
        pmBleManager.setHrMonitorInfo(hrMonitorInfo)

    override fun dragFactor(): Int = pmBleManager.getPmDisplayValue()

    override fun observeForceCurve(): Flow<IntArray> = forceCurveFlow

    override fun isWorkoutProgrammed(): Boolean = pmBleManager.isWorkoutProgrammed()

    override fun workoutType(): Int = pmBleManager.getWorkoutType()

    override fun intervalCount(): Int = pmBleManager.getIntervalCount()

    override fun isWorkoutPaused(): Boolean = pmBleManager.isWorkoutPaused()

    override fun isRowing(): Boolean = pmBleManager.isPmWorkoutActive()

    override fun observeWorkoutState() = workoutStateFlow

    override fun isJustRowWorkout(): Boolean = pmBleManager.isJustRowWorkout()

    override fun operationalState(): OperationalState = pmBleManager.getOperationalState()

    override fun isHeartRateMonitorConnected(): Boolean = pmBleManager.isMonitorEnabled()

    override fun setPmDateTime(date: Date) = pmBleManager.setPmDate(date)

    override fun prileTec(): PrileTec? = pmBleManager.getPrileTec()

    // An inner class, so its initial value comes from the outer isBluetoothEnabled at
    // construction.
    inner class BluetoothStateReceiver : BroadcastReceiver()
    {
        val stateEnabled = MutableStateFlow(isBluetoothEnabled())
        val stateEnabledFlow: StateFlow<Boolean> = stateEnabled
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // Only STATE_ON yields true. The turning-on, turning-off and off states all give
                // false, and so does a missing extra, which defaults to STATE_OFF.
                val intExtra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)
                stateEnabled.value = intExtra == BluetoothAdapter.STATE_ON
            }
        }
    }
}
