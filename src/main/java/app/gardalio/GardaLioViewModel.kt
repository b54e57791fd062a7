/*
 * Drives a device connection screen. It combines the Bluetooth, location-permission and
 * location-state flags into readyState and runs scans. It merges scan results with the connected
 * and the recently disconnected device into allDevicesOutput, and derives whether a valid heart
 * rate monitor is present. Platform flows reach the UI through asLiveData with a zero timeout, so
 * they are collected only while observed. Construction launches its jobs in viewModelScope and
 * wires the MediatorLiveData sources. updateAllDevices rebuilds the list after each scan result
 * and from setDeviceDisconnected. LiveData writes use setValue, so methods that write must run on
 * the main thread.
 */
package app.gardalio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.callbacks2.ActionCallback
import app.callbacks2.Startable
import app.callbacks2.Stoppable
import app.data.ActivityToggle
import app.data.SolriToMonitor

import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.HeartRateMonitorInfo
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.wrappers.Resource

import workout.support.AnalyticsListener
import workout.support.SyncController

import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


import logging.Logger

import app.permission.PermissionChecker

import app.usecases.ConnectToSolriToUseCase
import app.usecases.DetectHeartRateMonitorUseCase
import app.usecases.BluetoothStateFlow
import app.usecases.IgnoreResultLambda
import app.usecases.ObserveDevicesUseCase
import app.usecases.StartScanForDevicesUseCase
import app.usecases.ObserveBluetoothUseCase

class GardaLioViewModel(
    @JvmField val bluetoothManager: SolriToMonitor,
    private val bluetoothPreferences: ActivityToggle,
    @JvmField val permissionsHelper: PermissionChecker,
    private val locationHelper: SyncController,
    private val startScanForDevices: StartScanForDevicesUseCase,
    private val stopScanForDevices: ObserveBluetoothUseCase,
    @JvmField val connectToSolriTo: ConnectToSolriToUseCase,
    @JvmField val disconnectFromSolriTo: BluetoothStateFlow,
    @JvmField val analyticsHelper: AnalyticsListener,
    @JvmField val getConnectedPm: ObserveDevicesUseCase,
    detectHeartRateMonitorUseCase: DetectHeartRateMonitorUseCase,
) : ViewModel(), ActionCallback, Startable, Stoppable {

    /**
     * Holds the latest scan result as connectivity models. Each startScan emission replaces it,
     * and through allDevices it triggers updateAllDevices.
     */
    private val devicesResource = MutableLiveData<Resource<List<SolriToConnectivityModel>>>()

    private val allDevices = MediatorLiveData<Resource<List<SolriToConnectivityModel>>>()
    val allDevicesOutput: LiveData<Resource<List<SolriToConnectivityModel>>> = allDevices

    private val bluetoothEnabledFlow = bluetoothManager.bluetoothEnabledFlow()

    @JvmField val bluetoothEnabledLiveData: LiveData<Boolean> = bluetoothEnabledFlow.asLiveData(timeout = Duration.ZERO)

    /**
     * locationServicesEnabled and the readyState source capture this instance at construction, so
     * assigning a new MutableLiveData to the var would detach them.
     */
    @JvmField var locationPermissionLiveData = MutableLiveData<Boolean>()

    @JvmField val locationServicesEnabled: LiveData<Boolean> = locationPermissionLiveData

    val locationEnabledFlow = locationHelper.getLoadingState()

    @JvmField val locationEnabledLiveData: LiveData<Boolean> = locationEnabledFlow.asLiveData(timeout = Duration.ZERO)

    private val readyStateLiveData = MediatorLiveData<Boolean>()

    /**
     * True only when the Bluetooth, permission and location flags are all true; a null flag counts
     * as false.
     */
    @JvmField val readyState: LiveData<Boolean> = readyStateLiveData

    var scanPending = AtomicBoolean()

    val locationPermissionRequired = MutableLiveData(false)

    val locationPermissionRequiredState: LiveData<Resource<Boolean>> =
        locationPermissionRequired.map { BooleanSuccessMapper.apply(it) }

    /**
     * Null when no device is tracked. setDeviceDisconnected sets a Disconnected copy here and
     * clears it 2.5 s later.
     */
    @JvmField val connectedDeviceLiveData = MutableLiveData<SolriToConnectivityModel>()

    private var lastConnectedDevice: SolriToConnectivityModel? = null

    @JvmField val connectResult = MutableLiveData<Resource<SolriToConnectivityModel>>()
    val connectResultOutput: LiveData<Resource<SolriToConnectivityModel>> = connectResult

    @JvmField val heartRateMonitorLiveData: LiveData<HeartRateMonitorInfo> =
        detectHeartRateMonitorUseCase.observeHeartRateMonitor().asLiveData(timeout = Duration.ZERO)

    /**
     * True only when a connected device exists and HasValidMonitorLambda returns true. The
     * monitor-info path also requires Valid info.
     */
    private val heartRateMonitorState = MediatorLiveData<Boolean>()
    @JvmField val heartRateMonitorOutput: LiveData<Boolean> = heartRateMonitorState

    /**
     * startScan skips launching while this job is active, so at most one scan it started collects
     * results at a time.
     */
    var scanJob: Job? = null
    @JvmField var disconnectJob: Job? = null
    @JvmField var deviceDisconnectJob: Job? = null

    @JvmField var scanRequested = false
    @JvmField var initialized = true

    init {
        viewModelScope.launch {
            EnableBluetoothConnectionJob(this@GardaLioViewModel).run()
        }

        val isFirstApplicationStart = !bluetoothPreferences.isEnabled()

        if (isFirstApplicationStart) {
            bluetoothPreferences.toggle()

            if (readyState.value ?: false) {
                deviceDisconnectJob?.cancel()
                disconnectFromSolriTo.launch(viewModelScope, null, IgnoreResultLambda.INSTANCE)
                setDeviceDisconnected()
            } else {
                viewModelScope.launch { getConnectedPm.launch(this, null, IgnoreResultLambda.INSTANCE) }
            }
        }


        // A change in Bluetooth state or in the permission flag recomputes readyState from all
        // three inputs.
        readyStateLiveData.addSource(bluetoothEnabledLiveData) { updateReadyState() }
        readyStateLiveData.addSource(locationServicesEnabled) { updateReadyState() }
        // Location state recomputes readyState only indirectly. When location turns on while the
        // permission flag is unset or false, the flag is set true, which fires the source above.
        readyStateLiveData.addSource(locationEnabledLiveData) { enabled ->
            val permissionSet = locationPermissionLiveData.value ?: false
            if (enabled && !permissionSet) {
                locationPermissionLiveData.value = true
            }
        }
        allDevices.addSource(devicesResource) { updateAllDevices() }

        // Set after the source is added; devicesResource has no value yet, so Loading stays until
        // the first scan result.
        allDevices.value = Resource.Loading()


        viewModelScope.launch {
            InitConnectedDeviceJob(this@GardaLioViewModel).run()
        }

        viewModelScope.launch {
            ConnectivityCollectJob(this@GardaLioViewModel).run()
        }

        val hasValidMonitor = HasValidMonitorLambda(this)

        // Each callback ignores its argument and re-reads both LiveData values, so the last source
        // to fire decides the state.
        heartRateMonitorState.addSource(heartRateMonitorLiveData) { handleHeartRateMonitorInfoLiveData(this, hasValidMonitor) }
        heartRateMonitorState.addSource(connectedDeviceLiveData) { handleConnectedDeviceLiveData(this, hasValidMonitor) }
    }

    /**
     * Yields false without a connected device, and otherwise the lambda's result. Unlike the info
     * handler, it does not look at the monitor info.
     */
    private fun handleConnectedDeviceLiveData(rePassConnectViewModel: GardaLioViewModel, hasValidMonitorLambda: HasValidMonitorLambda) {
        val solriToConnectivityModel = rePassConnectViewModel.connectedDeviceLiveData.value
        var bool = false
        if (solriToConnectivityModel != null) {
            bool = hasValidMonitorLambda.invoke() as Boolean
        }
        rePassConnectViewModel.heartRateMonitorState.value = bool
    }

    /**
     * Null info gives false, and non-Valid info gives false. Valid info with no connected device
     * gives false, while Valid info with a device gives the lambda's result.
     */
    private fun handleHeartRateMonitorInfoLiveData(rePassConnectViewModel: GardaLioViewModel, hasValidMonitorLambda: HasValidMonitorLambda) {

        val value = rePassConnectViewModel.heartRateMonitorLiveData.value
        var bool = false
        if (value != null) {
            // HeartRateMonitorInfo has no bytes/lastSeen/name/paired members: Valid info stands
            // for info with data, Empty for info with none (and no paired flag, so false).
            val hasBytes = value is HeartRateMonitorInfo.Valid
            if (!hasBytes) {
                rePassConnectViewModel.heartRateMonitorState.value = bool
                return
            }
            var bool3 = false
            val bool4 = rePassConnectViewModel.connectedDeviceLiveData.value
            if (bool4 != null) {
                bool3 = hasValidMonitorLambda.invoke() as Boolean
            }
            rePassConnectViewModel.heartRateMonitorState.value = bool3
            return
        } else {
            rePassConnectViewModel.heartRateMonitorState.value = false
        }
    }

    // Location services banner action (was onEnableLocation).
    override fun onAction() {
        locationHelper.refresh()
    }

    // Bluetooth banner action (was onEnableBluetooth).
    override fun start() {
        bluetoothManager.enableBluetooth()
    }

    /**
     * If all statuses are granted, the permission flag is set, which feeds readyState. An empty
     * status list also counts as all granted. Any permanent denial opens the app settings instead.
     * Any other denial leaves the state unchanged.
     * Location permission banner action (was onLocationPermissionAllow).
     */
    override fun stop() {
        viewModelScope.launch {
            val statuses = permissionsHelper.loadReports()

            if (statuses.all { it.status == LOCATION_PERMISSION_GRANTED }) {
                locationPermissionLiveData.value = true
            } else if (statuses.any { it.status == LOCATION_PERMISSION_DENIED_PERMANENTLY }) {
                permissionsHelper.refresh()
            }
        }
    }

    /**
     * With location state true and Bluetooth off, it marks the scan pending and enables Bluetooth.
     * With Bluetooth already on, it does nothing. A false or null location state flags the
     * permission as required.
     */
    fun requestScan() {
        when (locationHelper.getLoadingState().value) {
            true -> if (!bluetoothManager.isBluetoothEnabled()) {
                scanPending.set(true)
                bluetoothManager.enableBluetooth()
            }

            else -> locationPermissionRequired.value = true
        }
    }

    /**
     * Re-reads the location permission into locationPermissionLiveData (the body that
     * RefreshPermissionStatusCoroutine runs); it never suspends.
     */
    suspend fun refreshPermissionStatus() {
        locationPermissionLiveData.value = permissionsHelper.isGranted()
    }

    /**
     * Example: a Connected device A becomes a Disconnected copy, which is published and
     * remembered, and the list is rebuilt. 2500 ms later, connectedDeviceLiveData is cleared only
     * if it still holds A's device.
     */
    fun setDeviceDisconnected() {
        val disconnectedDevice = connectedDeviceLiveData.value?.copy(connectionState = ConnectionState.Disconnected)
        // Returns early when no device is tracked (null equals null) or it is already
        // Disconnected, so repeated calls do not restart the removal delay.
        if (disconnectedDevice == connectedDeviceLiveData.value) {
            return
        }
        connectedDeviceLiveData.value = disconnectedDevice
        lastConnectedDevice = disconnectedDevice
        updateAllDevices()

        if (disconnectedDevice?.connectionState == ConnectionState.Disconnected) {
            // Remove the disconnected device from the list after a short delay
            disconnectJob = viewModelScope.launch {
                delay(2500L)
                // If another device became current during the delay, it is kept;
                // lastConnectedDevice is dropped either way.
                if (lastConnectedDevice?.device == connectedDeviceLiveData.value?.device) {
                    connectedDeviceLiveData.value = null
                }
                lastConnectedDevice = null
                updateAllDevices()
            }
        }
    }

    fun startScan() {
        val currentScanJob = scanJob
        if (currentScanJob != null && currentScanJob.isActive) {
            return
        }
        // Each emission is mapped to connectivity models and replaces devicesResource, which
        // rebuilds allDevices while it is observed.
        scanJob = startScanForDevices.launch(viewModelScope, null) { result ->

            Logger.logError("scanning: in viewModel: $result")
            @Suppress("UNCHECKED_CAST")
            val devicesMapper = (result as Resource<List<SolriTo>>).map { DevicesToConnectivityMapper.INSTANCE.invoke(it) as List<SolriToConnectivityModel> }
            devicesResource.value = devicesMapper
            Unit
        }
    }

    /**
     * Cancels the local collector, then sends the stop request in GlobalScope so it runs even if
     * viewModelScope is already cancelled.
     */
    fun stopScan() {
        Logger.logError("stop scan in viewModel")
        scanJob?.cancel()

        stopScanForDevices.launch(GlobalScope, null, IgnoreResultLambda.INSTANCE)
    }

    /**
     * Example: a scan Success [A, B] with connected C gives [C, A, B]. A disconnected copy B' kept
     * in lastConnectedDevice then replaces B, giving [C, A, B'].
     */
    fun updateAllDevices() {
        val currentConnectedDevice: SolriToConnectivityModel? = connectedDeviceLiveData.value
        val devicesResourceValue: Resource<List<SolriToConnectivityModel>>? = devicesResource.value

        // A non-success scan result with no connected device passes through unchanged. With a
        // connected device, the result becomes Success holding any scan data plus the tracked
        // devices.
        if (devicesResourceValue !is Resource.Success && currentConnectedDevice == null) {
            allDevices.value = devicesResource.value
        } else {
            val listOfDevices = ArrayList<SolriToConnectivityModel>()

            if (devicesResourceValue != null) {
                val devices = devicesResourceValue.data

                if (devices != null) listOfDevices.addAll(devices)
            }

            if (currentConnectedDevice != null) {
                val indexOfDevice = listOfDevices.indexOfDevice(currentConnectedDevice)
                if (indexOfDevice >= 0) {
                    listOfDevices[indexOfDevice] = currentConnectedDevice
                } else {
                    listOfDevices.add(0, currentConnectedDevice)
                }
            }

            val lastConnectedCopy = lastConnectedDevice

            // The last connected copy is added only for a different device; for the same device,
            // the current entry already stands for it.
            if (lastConnectedCopy != null && lastConnectedCopy.device != currentConnectedDevice?.device) {
                val indexOfDevice = listOfDevices.indexOfDevice(lastConnectedCopy)
                if (indexOfDevice >= 0) {
                    listOfDevices[indexOfDevice] = lastConnectedCopy
                } else {
                    listOfDevices.add(0, lastConnectedCopy)
                }
            }
            allDevices.value = Resource.Success(listOfDevices)
        }

        Logger.logError("* ----------------------------------")
        Logger.logError("updateAllDevices devices: ${allDevices.value}")
        Logger.logError("---------------------------------- *")
    }

    /**
     * Example: Bluetooth true, permission true and location null give false.
     */
    fun updateReadyState() {

        val bluetoothEnabledState = bluetoothEnabledLiveData.value == true
        val locationServicesEnableState = locationServicesEnabled.value == true
        val locationEnabledState = locationEnabledLiveData.value == true
        val appReady = bluetoothEnabledState && locationServicesEnableState && locationEnabledState
        readyStateLiveData.value = appReady
    }


    /**
     * Matches on isSameDevice of the wrapped device rather than model equality, so an entry is
     * found even after its connection state changed. Returns -1 when absent.
     */
    private fun ArrayList<SolriToConnectivityModel>.indexOfDevice(device: SolriToConnectivityModel): Int {
        return this.indexOfFirst { it.device.isSameDevice(device.device) }
    }

    companion object {
        private const val LOCATION_PERMISSION_GRANTED = 1
        private const val LOCATION_PERMISSION_DENIED_PERMANENTLY = 3
    }
}
