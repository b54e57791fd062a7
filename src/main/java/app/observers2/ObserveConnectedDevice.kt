/*
 * Reacts to each connected-device value from the Bluetooth manager: a non-null device starts
 * post-connection work, while null is treated as a disconnection. The isConnecting flag, swapped
 * atomically, lets the date update run only on the first non-null value after a disconnect. It
 * also lets disconnect handling run once per lost connection. The last value is stored as
 * connectedSolriTo, which the disconnect branch reads before it is overwritten.
 */
package app.observers2

import androidx.lifecycle.viewModelScope

import com.ixravik.domain.models.HeartRateMonitorInfo
import com.ixravik.domain.models.SolriTo
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.analytics.MachineAndMobileData
import com.ixravik.domain.models.wrappers.Resource

import workout.support.ViewState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ObserveConnectedDevice constructor(
    private val viewModel: SolriToViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.bluetoothManager.connectedSolriToFlow()
            .collect(SolriToCollector(viewModel, scope))
    }

    private class SolriToCollector constructor(
        private val viewModel: SolriToViewModel,
        private val scope: CoroutineScope
    ) : FlowCollector<SolriTo?> {
        /**
         * Firmware-update state follows the value: Loaded when a device is present, Loading when
         * it is null.
         */
        override suspend fun emit(value: SolriTo?) {
            viewModel.firmwareUpdateSource.postValue(
                value?.let { ViewState.Loaded.INSTANCE } ?: ViewState.Loading.INSTANCE
            )
            when {
                value != null -> {
                    // getAndSet(true) returns the old value, so repeated non-null emissions skip
                    // this launch until a null resets the flag.
                    if (!viewModel.isConnecting.getAndSet(true)) {
                        viewModel.viewModelScope.launch { PmDateUpdater(viewModel).updatePmDateIfNeeded() }
                    }

                    viewModel.getConnectedHeartRateMonitor.launch(viewModel.viewModelScope, null) {
                        if (it is Resource.Success<*>) {
                            // The result is stored even when it equals Empty; only a non-empty
                            // monitor signals a connection.
                            viewModel.heartRateMonitorInfo = it.data as HeartRateMonitorInfo
                            if (it.data != HeartRateMonitorInfo.Empty) {
                                viewModel.heartRateMonitorConnected.value = Unit
                            }
                        }
                    }

                    viewModel.connectToSavedHeartRateMonitor.launch(viewModel.viewModelScope)
                    viewModel.galtaVanService.onStart()
                    // The service is started and reset one second apart; this suspends the
                    // collector, so the next emission waits.
                    delay(1000L)
                    viewModel.galtaVanService.onReset()

                    val machineInfo = viewModel.getMachineDataUseCase
                    viewModel.analyticsHelper.logEvent(
                        AnalyticsEvent.MachineData(
                            MachineAndMobileData(
                                machineInfo.bluetoothManager.getMachineType().toString(),
                                machineInfo.bluetoothManager.firmwareVersion().toString(),
                                machineInfo.bluetoothManager.hardwareVersion().toString(),
                                machineInfo.bluetoothManager.serialNumber(),
                                machineInfo.mobileDeviceHelper.title,
                                machineInfo.mobileDeviceHelper.subtitle
                            )
                        )
                    )
                }
                else -> {
                    // Handle a Bluetooth disconnection.
                    if (viewModel.isConnecting.getAndSet(false)) {
                        viewModel.galtaVanService.onPause()
                        // This still holds the previous device, because the new null value is
                        // stored only at the end of emit.
                        viewModel.connectedSolriTo?.let {
                            if (!viewModel.devicesPreferences.isDeviceSnoozed(it)) {
                                viewModel.analyticsHelper.logEvent(AnalyticsEvent.Connectivity.LostConnection)
                            }
                        }
                    }
                }
            }

            // Stored last so both branches above see the prior device.
            viewModel.connectedSolriTo = value
        }
    }
}
