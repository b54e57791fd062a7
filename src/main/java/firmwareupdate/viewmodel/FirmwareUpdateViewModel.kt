/*
 * Builds the firmware update screen's state as StateFlows started eagerly in viewModelScope, so
 * they begin collecting when the view model is built and stay active until it is cleared.
 * Connection updates from the monitor become device screen state, and each becomes a
 * DeviceScreenState that pairs the device with its connection text and current firmware version.
 * Update status from the use case becomes dialog content. The flow type comes from the dependency
 * object's own monitor. Two boolean flags, for update progress and more info, are written from
 * outside by the continuation classes and exposed again as read-only state.
 */
package firmwareupdate.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.connection.WirelessMode
import app.data.SolriToMonitor
import app.pelvilio.DeviceItemUiModelDependencies
import app.pelvilio.DeviceScreenState
import app.pelvilio.DialogContent
import com.ixravik.ergdata.R
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriToConnectivityModel
import firmwareupdate.BluetoothFirmwareDeps
import firmwareupdate.FirmwareUpdateDetailsMapper
import firmwareupdate.FirmwareUpdateFlowTypeFlow
import firmwareupdate.GetFirmwareUpdateInfoUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class FirmwareUpdateViewModel(
    private val bluetoothManager: SolriToMonitor,
    private val deviceInfoUiModelMapper: DeviceItemUiModelDependencies,
    private val updateDetailsUiModelMapper: FirmwareUpdateDetailsMapper,
    getFirmwareUpdateInfoUseCase: GetFirmwareUpdateInfoUseCase,
    getFirmwareUpdateFlowTypeUseCase: BluetoothFirmwareDeps,
) : ViewModel() {

    /**
     * The collector reads deviceInfoUiModelMapper and bluetoothManager through this reference.
     * Both are constructor properties, so they are assigned before this initializer runs, even if
     * eager collection starts at once.
     */
    val deviceInfoUiModel = DeviceInfoFlow(
        source = bluetoothManager.pmConnectionStateFlow(),
        viewModel = this
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = DeviceScreenState.Empty.instance
    )

    /**
     * The onStart emission equals the initial value, so the dialog stays Hidden until the use case
     * produces its first status.
     */
    val updateDetailsUiModel: StateFlow<DialogContent> =
        UpdateDetailsFlow(
            source = getFirmwareUpdateInfoUseCase.execute(Unit)
        )
            .onStart { emit(DialogContent.Hidden.instance) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Eagerly,
                initialValue = DialogContent.Hidden.instance
            )

    /**
     * The upstream comes from the bluetoothManager inside the dependency object, not from this
     * view model's own bluetoothManager. The flow type is None until the first value arrives.
     */
    val firmwareUpdateFlowType = FirmwareUpdateFlowTypeFlow(
        upstream = getFirmwareUpdateFlowTypeUseCase.bluetoothManager.pmConnectionStateFlow(),
        useCase = getFirmwareUpdateFlowTypeUseCase
    )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = WirelessMode.None
        )

    /**
     * Public and mutable. UpdateClickContinuation sets it to true and
     * UpdateProgressLaunchedContinuation sets it back to false.
     */
    val updateProgressVisible = MutableStateFlow(false)
    val updateProgressVisibleState =
        updateProgressVisible.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * MoreInfoClickContinuation sets it to true and NavigatedToMoreInfoContinuation clears it once
     * navigation has happened.
     */
    val moreInfoVisible = MutableStateFlow(false)
    val moreInfoVisibleState =
        moreInfoVisible.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A cold flow, so each collect subscribes to source again. Here stateIn is its only collector.
     */
    private class DeviceInfoFlow(
        private val source: Flow<SolriToConnectivityModel?>,
        private val viewModel: FirmwareUpdateViewModel
    ) : Flow<DeviceScreenState> {

        override suspend fun collect(collector: FlowCollector<DeviceScreenState>) {
            source.collect(
                DeviceInfoCollector(collector, viewModel)
            )
        }

        private class DeviceInfoCollector(
            private val collector: FlowCollector<DeviceScreenState>,
            private val viewModel: FirmwareUpdateViewModel,
        ) : FlowCollector<SolriToConnectivityModel?> {

            override suspend fun emit(value: SolriToConnectivityModel?) {
                val deviceInfoUiModelMapper = viewModel.deviceInfoUiModelMapper
                // The version is read once per connection emission, not observed. A version change
                // with no new connection value is not shown until the next emission.
                val currentFirmwareVersionValue = viewModel.bluetoothManager.firmwareVersion()
                val deviceUiModel = value.map(deviceInfoUiModelMapper, currentFirmwareVersionValue)

                collector.emit(deviceUiModel)
            }

            private fun SolriToConnectivityModel?.map(
                deviceInfoUiModelMapper: DeviceItemUiModelDependencies,
                currentFirmwareVersionValue: Float
            ): DeviceScreenState {
                // A null connectivity model yields the Empty state, the same as the initial value.
                return if (this == null) {
                    DeviceScreenState.Empty.instance
                } else {
                    DeviceScreenState.Data(
                        /* deviceItemUiModel = */ deviceInfoUiModelMapper.deviceItemUiModelMapper.map(this.device),
                        /* connectionStateText = */ when (this.connectionState) {
                            ConnectionState.Disconnected -> R.string.connect_pm_connection_state_not_connected
                            ConnectionState.Connecting -> R.string.connect_pm_connection_state_connecting
                            ConnectionState.Connected -> R.string.connect_pm_connection_state_connected
                            ConnectionState.OutOfRange -> R.string.connect_pm_connection_state_out_of_range
                        },
                        /* currentFirmwareVersion = */ currentFirmwareVersionValue.toString(),
                    )
                }
            }
        }
    }
}
