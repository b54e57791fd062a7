package app.gardalio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import bluetooth.BluetoothManager
import bluetooth.DevicesPreferences

import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.wrappers.Resource

import firmwareupdate.GetFirmwareUpdateInfoUseCase

import helpers.AnalyticsHelper

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import java.time.Duration

import models.SavedDeviceConflict

import usecases.AddToSavedDevices
import usecases.DeleteFromSavedDevices
import usecases.DisconnectFromPmDevice
import usecases.GetSavedPmDevices

class DeviceDetailsViewModel(
    bluetoothManager: BluetoothManager,
    private val devicesPreferences: DevicesPreferences,
    private val disconnectFromSolriTo: DisconnectFromPmDevice,
    private val addToSavedDevices: AddToSavedDevices,
    private val deleteFromSavedDevices: DeleteFromSavedDevices,
    private val getSavedGalviFen: GetSavedPmDevices,
    private val analyticsHelper: AnalyticsHelper,
    getFirmwareUpdateInfoUseCase: GetFirmwareUpdateInfoUseCase,

    ) : ViewModel() {

    val firmwareUpdateState = MutableStateFlow(false)

    /**
     * Eagerly starts collecting at once and mirrors firmwareUpdateState, starting from false.
     */
    val firmwareUpdateInfo: StateFlow<Boolean> =
        firmwareUpdateState.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val selectedDeviceLiveData = MediatorLiveData<SolriTo>()
    val selectedDeviceOutput: MediatorLiveData<SolriTo> = selectedDeviceLiveData


    val selectedDeviceName: LiveData<String> = Transformations.map(selectedDeviceOutput, DeviceNameMapper)
    /**
     * Both values are read once when the ViewModel is created and are not refreshed afterwards.
     */
    val serialNumber = bluetoothManager.serialNumber().toString()
    val firmwareVersion = bluetoothManager.firmwareVersion().toString()


    private val savedDeviceResult = MutableLiveData<SavedDeviceConflict>()
    val savedDeviceResultOutput: LiveData<Resource<SavedDeviceConflict>> =
        Transformations.map(savedDeviceResult, SavedDeviceSuccessMapper)


    /**
     * onStart makes the state false until the use case emits. Eagerly keeps it collected for the
     * ViewModel's lifetime.
     */
    val firmwareUpdateStateLiveData: StateFlow<Boolean> =
        FirmwareUpdateNeededFlow(getFirmwareUpdateInfoUseCase.invoke(null))
            .onStart { emit(false) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        selectedDeviceOutput.addSource(bluetoothManager.connectedSolriTo().asLiveData(Duration.ZERO)) {

        }
    }

    /**
     * Does nothing without a selected device. A saved device of the same type is a conflict:
     * without forceSave the conflict is published and nothing is saved. With forceSave it is saved
     * anyway.
     */
    fun addPmToSavedDevices(forceSave: Boolean) {
        val device = selectedDeviceOutput.value ?: return

        viewModelScope.launch {
            // Only the first emission is read. A null result or missing data counts as no
            // conflict.
            val savedPmFlowResult = getSavedGalviFen.invoke(null).firstOrNull()

            val localDeviceResource = savedPmFlowResult?.data?.firstOrNull { sSolriTo ->
                sSolriTo.type == device.type
            }


            if (localDeviceResource != null && !forceSave) {
                savedDeviceResult.value = SavedDeviceConflict(
                    appDevice = device,
                    sqlDevice = localDeviceResource,
                )
            } else {
                val result = addToSavedDevices.invoke(device).firstOrNull()

                when (result) {
                    is Resource.Success -> {

                        // On success the selected device is replaced by the stored one; other
                        // results are ignored.
                        selectedDeviceLiveData.value = result.data
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
