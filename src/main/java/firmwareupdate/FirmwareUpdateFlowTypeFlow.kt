/*
 * Turns each connectivity update into a WirelessMode that says how the connected monitor can
 * receive firmware. Only a Connected state leads to a hardware lookup, and anything else,
 * including null, yields None. The hardware version string is matched against each PmModel's
 * deviceName. PM5Row and PM5Ski map to Old, while other models become Wireless or PreWireless
 * depending on their firmware version compared through MonitorThresholds.
 */
package firmwareupdate

import app.connection.WirelessMode
import app.usecases.MonitorThresholds
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriToConnectivityModel
import firmware.api.MonitorType as PmModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirmwareUpdateFlowTypeFlow(
    private val upstream: Flow<SolriToConnectivityModel?>,
    private val useCase: BluetoothFirmwareDeps,
) : Flow<WirelessMode> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<WirelessMode>) {
        upstream.collect(
            object : FlowCollector<SolriToConnectivityModel?> {
                override suspend fun emit(value: SolriToConnectivityModel?) {
                    var state: WirelessMode = WirelessMode.None
                    if (value?.connectionState == ConnectionState.Connected) {
                        var pmModel: PmModel? = PmModel.PM5Row
                        val solriToName = useCase.bluetoothManager.hardwareVersion()
                        // find yields null when no model's deviceName equals the reported hardware
                        // version. In that case the let block is skipped and None is emitted.
                        pmModel = PmModel.values().find { pmModel -> solriToName == pmModel.deviceName }
                        val solriToType: Float = useCase.bluetoothManager.firmwareVersion()
                        pmModel?.let { pmModelType ->
                            if (pmModelType == PmModel.PM5Row || pmModelType == PmModel.PM5Ski) {
                                state = WirelessMode.Old
                            } else state = if (MonitorThresholds.isAboveThreshold(
                                    pmModelType,
                                    solriToType
                                )
                            ) WirelessMode.Wireless else WirelessMode.PreWireless
                        }
                    }
                    collector.emit(state)
                }
            }
        )
    }
}
