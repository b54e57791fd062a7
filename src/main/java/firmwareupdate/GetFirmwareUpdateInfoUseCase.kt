/*
 * Decides whether the connected monitor needs a firmware update. execute builds a status flow from
 * the monitor's connection-state flow, and FirmwareUpdateStatusFlow calls back into
 * buildUpdateStatus for each connected update. buildUpdateStatus asks findFirmwareAvailable for a
 * newer firmware entry and wraps it as UpdateNeeded, or returns UpdateNotNeeded when there is
 * none. bluetoothManager is public so the status flow can read the hardware and firmware versions.
 */
package firmwareupdate

import app.data.SolriToMonitor
import app.domain.FirmwareRepository
import app.usecases.UseCase
import com.ixravik.domain.models.firmware.FirmwareInfo
import com.ixravik.domain.models.firmware.FirmwareUpdateDetails
import com.ixravik.domain.models.firmware.FirmwareUpdateInfo
import com.ixravik.domain.models.firmware.FirmwareUpdateStatus
import firmware.api.MonitorType as PmModel
import com.ixravik.domain.models.wrappers.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class GetFirmwareUpdateInfoUseCase internal constructor(
    val bluetoothManager: SolriToMonitor,
    private val firmwareRepository: FirmwareRepository,
    private val firmwareUpdateDetailsMapper: FirmwareUpdateDetailsMapper,
) : UseCase<FirmwareUpdateStatus, Unit> {

    /**
     * The status flow is wrapped in UpstreamStatusFlow, then caught with a
     * GetFirmwareUpdateInfoErrorHandler.
     */
    @Suppress("UNCHECKED_CAST")
    override fun execute(input: Unit): Flow<Resource<FirmwareUpdateStatus>> =
        (UpstreamStatusFlow(FirmwareUpdateStatusFlow(bluetoothManager.pmConnectionStateFlow(), this)) as Flow<Resource<FirmwareUpdateStatus>>).catch(
            GetFirmwareUpdateInfoErrorHandler(null) as suspend FlowCollector<Resource<FirmwareUpdateStatus>>.(Throwable) -> Unit
        )

    /**
     * Returns UpdateNotNeeded when no entry is found. Otherwise UpdateNeeded receives the current
     * and offered versions, the monitor, its name as deviceId, and the entry's description.
     */
    internal suspend fun buildUpdateStatus(
        solriToType: PmModel,
        solriToFwVersion: Float,
        solriToName: String,
    ) = findFirmwareAvailable(solriToType, solriToFwVersion)?.let {
        val firmwareUpdateInfo = FirmwareUpdateInfo(
            monitor = solriToType,
            firmwareVersion = solriToFwVersion,
            updateFirmwareVersion = it.version,
            deviceId = solriToName
        )
        val firmwareUpdateDetails = FirmwareUpdateDetails(it.description)
        FirmwareUpdateStatus.UpdateNeeded(firmwareUpdateInfo, firmwareUpdateDetails)
    } ?: FirmwareUpdateStatus.UpdateNotNeeded

    private suspend fun findFirmwareAvailable(
        solriToType: PmModel,
        solriToFwVersion: Float,
    ): FirmwareInfo? =
        firmwareRepository.getFirmwareInfoList()
            .firstOrNull {
                // The monitor name comparison ignores case, and the version must be strictly
                // greater, so an entry equal to the installed version does not count. The first
                // match in list order wins rather than the highest: with entries 33.0 then 34.0
                // and installed 32.0, 33.0 is offered.
                it.monitor.lowercase() == solriToType.deviceName.lowercase() && it.version > solriToFwVersion
            }

    companion object {
        /**
         * Entry point under the name the compiled frame (GetFirmwareUpdateStatusForMonitorContinuation)
         * calls; it builds the update status for one monitor.
         */
        @JvmStatic
        suspend fun getFirmwareUpdateStatusForMonitor(
            useCase: GetFirmwareUpdateInfoUseCase,
            solriToType: PmModel,
            solriToFwVersion: Float,
            solriToName: String,
        ) = useCase.buildUpdateStatus(solriToType, solriToFwVersion, solriToName)
    }
}
