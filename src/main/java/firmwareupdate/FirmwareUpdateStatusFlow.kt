/*
 * Maps each connectivity update to a firmware update status for the monitor. A missing or
 * non-Connected state, or hardware that matches no PmModel deviceName, is reported as
 * PMConnectionError. Otherwise the firmware version and the device's short name go to
 * GetFirmwareUpdateInfoUseCase.buildUpdateStatus, which queries the repository, so each connected
 * update causes one repository lookup.
 */
package firmwareupdate

import app.compose.AppUtils
import com.ixravik.domain.models.ConnectionState
import com.ixravik.domain.models.SolriToConnectivityModel
import com.ixravik.domain.models.firmware.FirmwareUpdateStatus
import firmware.api.MonitorType as PmModel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirmwareUpdateStatusFlow(
    private val upstream: Flow<SolriToConnectivityModel?>,
    private val useCase: GetFirmwareUpdateInfoUseCase,
) : Flow<FirmwareUpdateStatus> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<FirmwareUpdateStatus>) {
        upstream.collect(
            object : FlowCollector<SolriToConnectivityModel?> {
                override suspend fun emit(value: SolriToConnectivityModel?) {
                    val state = if (value?.connectionState == ConnectionState.Connected) {
                        val deviceName = useCase.bluetoothManager.hardwareVersion()
                        val solriToType = PmModel.values()
                            .find { deviceName == it.deviceName }
                        if (solriToType == null) {
                            FirmwareUpdateStatus.Failure.PMConnectionError
                        } else {
                            val solriToFwVersion = useCase.bluetoothManager.firmwareVersion()
                            // value is non-null here because the Connected check above only passes
                            // for a non-null value, so value.device needs no null handling.
                            var solriToName = AppUtils.deviceShortName(value.device)
                            useCase.buildUpdateStatus(
                                solriToType,
                                solriToFwVersion,
                                solriToName
                            )
                        }
                    } else {
                        FirmwareUpdateStatus.Failure.PMConnectionError
                    }
                    // The upstream emit call does not return until this status has been delivered
                    // downstream.
                    collector.emit(state)
                }
            }
        )
    }
}
