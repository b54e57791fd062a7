/*
 * Holds a device details screen's state: the connected device, its name, fixed serial, firmware
 * and hardware strings, firmware-update flags, and the result of saving the device. The init block
 * mirrors the monitor's connected-device flow into selectedDeviceLiveData. addPmToSavedDevices
 * reads the saved devices once. It then either posts a SavedDeviceConflict, or saves the device
 * and replaces the selected device with the stored copy. Passing forceSave = true skips the
 * conflict check.
 */
package app.gardalio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.data.SolriToMonitor as BluetoothManager
import app.data.SolriToRepository as DevicesPreferences

import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource

import firmwareupdate.GetFirmwareUpdateInfoUseCase

import workout.support.AnalyticsListener as AnalyticsHelper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import java.time.Duration

import kotlinx.coroutines.flow.MutableSharedFlow

import app.usecases.AddToSavedDevices
import app.usecases.ObserveDeviceUseCase as DeleteFromSavedDevices
import app.usecases.BluetoothStateFlow as DisconnectFromPmDevice
import app.usecases.ObserveSavedDevicesUseCase as GetSavedPmDevices

class DeviceDetailsViewModel(
    bluetoothManager: BluetoothManager,
    @JvmField val devicesPreferences: DevicesPreferences,
    @JvmField val disconnectFromSolriTo: DisconnectFromPmDevice,
    private val addToSavedDevices: AddToSavedDevices,
    @JvmField val deleteFromSavedDevices: DeleteFromSavedDevices,
    private val getSavedDevices: GetSavedPmDevices,
    @JvmField val analyticsHelper: AnalyticsHelper,
    getFirmwareUpdateInfoUseCase: GetFirmwareUpdateInfoUseCase,

    ) : ViewModel() {

    /**
     * Starts false, and FirmwareUpdateLaunchedJob writes false to it. As a StateFlow, it emits
     * only when the value actually changes.
     */
    val firmwareUpdateState = MutableStateFlow(false)

    val showFirmwareUpdateMoreInfo = MutableSharedFlow<Boolean>()

    @JvmField val firmwareUpdateInfo: StateFlow<Boolean> =
        firmwareUpdateState.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    @JvmField val selectedDeviceLiveData = MediatorLiveData<SolriTo>()
    @JvmField val selectedDeviceOutput: MediatorLiveData<SolriTo> = selectedDeviceLiveData


    val selectedDeviceName: LiveData<String> = selectedDeviceOutput.map { DeviceNameMapper.apply(it) }
    /**
     * These strings are read once at construction and do not follow later device changes.
     */
    @JvmField val serialNumber = bluetoothManager.serialNumber().toString()
    @JvmField val firmwareVersion = bluetoothManager.firmwareVersion().toString()
    @JvmField val hardwareVersion = bluetoothManager.hardwareVersion().toString()


    private val savedDeviceResult = MutableLiveData<SavedDeviceConflict>()
    val savedDeviceResultOutput: LiveData<Resource<SavedDeviceConflict>> =
        savedDeviceResult.map { SavedDeviceSuccessMapper.apply(it) }


    /**
     * onStart emits false before the use case's first value, and eager sharing keeps the flow
     * collected.
     */
    val firmwareUpdateStateLiveData: StateFlow<Boolean> =
        getFirmwareUpdateInfoUseCase.execute(Unit).isFirmwareUpdateNeeded()
            .onStart { emit(false) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // With a zero timeout, the connected-device flow is collected only while this mediator has
        // active observers, and collection stops at once when they go.
        selectedDeviceOutput.addSource(bluetoothManager.connectedSolriToFlow().asLiveData(timeout = Duration.ZERO)) {
            // The screen shows the connected device; null once it is disconnected.
            selectedDeviceLiveData.value = it
        }
    }

    fun addPmToSavedDevices(forceSave: Boolean) {
        val device = selectedDeviceOutput.value ?: return

        viewModelScope.launch {
            // Only the first emission of the saved-devices flow is used; an empty flow gives null
            // and so no conflict.
            val savedPmFlowResult = getSavedDevices.invoke(null).firstOrNull()

            // A conflict is any saved device of the same type, not the same device. Selecting a
            // second device of an already saved type reports a conflict unless forceSave is set.
            val localDeviceResource = savedPmFlowResult?.data?.firstOrNull { sSolriTo ->
                sSolriTo.type == device.type
            }


            if (localDeviceResource != null && !forceSave) {
                savedDeviceResult.value = SavedDeviceConflict(
                    appDevice = device,
                    sqlDevice = localDeviceResource,
                )
            } else {
                val result = addToSavedDevices.execute(device).firstOrNull()

                when (result) {
                    is Resource.Success -> {

                        // The stored copy stays selected until the connected-device flow emits
                        // again; non-success results change nothing.
                        selectedDeviceLiveData.value = result.data
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
