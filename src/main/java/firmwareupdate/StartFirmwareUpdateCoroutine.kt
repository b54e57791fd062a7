/*
 * Runs a firmware update inside the caller's flow collector. It rejects the monitor if its current
 * version fails the minimum check, then emits a version header inside DownloadingFirmware. Next it
 * builds the bundle file name and resolves it to a local path, emits ValidatingFirmware, and
 * forwards every status from doFirmwareUpdate. The update is registered only after that inner flow
 * finishes without throwing.
 */
package firmwareupdate

import com.ixravik.domain.models.firmware.FirmwareUpdateInfo
import com.ixravik.domain.models.firmware.FirmwareUpdateRegistryInfo
import com.ixravik.domain.models.firmware.UpdateProcessStatus
import errors.UnsupportedMonitorException
import util.NumberUtils
import logging.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<UpdateProcessStatus>.startFirmwareUpdate(
    firmwareUpdateUseCase: FirmwareUpdateUseCase,
    firmwareUpdateInfo: FirmwareUpdateInfo,
) {
    val monitor = firmwareUpdateInfo.monitor
    val version = firmwareUpdateInfo.firmwareVersion
    // A failed check throws with monitor.name rather than displayName, before anything is emitted.
    if (!firmwareUpdateUseCase.checkMinVersionUseCase.isAboveThreshold(monitor, version)) {
        throw UnsupportedMonitorException(monitor.name)
    }
    val newVersion = firmwareUpdateInfo.updateFirmwareVersion
    val versionHeader = UpdateProcessStatus.VersionInfo(
        oldVersion = version,
        newVersion = newVersion,
        monitorName = monitor.displayName,
        monitorCode = monitor.monitorCode,
        firmwareRange = monitor.minVersion to monitor.maxVersion,
    )
    emit(UpdateProcessStatus.DownloadingFirmware(versionHeader))
    // Hardware type code for the bundle file name: monitors at ordinals 5, 6 and 7 use 3, all others 1
    val hwDigit = if (monitor.ordinal != 5 && monitor.ordinal != 6 && monitor.ordinal != 7) 1 else 3
    // The version is split into its whole part and the thousandths of its fraction, each padded to
    // three digits. For 33.2, floatToInt gets 33.2 and roughly 200, since float remainder
    // arithmetic can land just below 200.
    val registryInfo = FirmwareUpdateRegistryInfo(
        filename = String.format(
            "%s_%s_pub_secure_R%03dB%03d",
            monitor.displayName,
            androidx.activity.result.e_2.a(hwDigit),
            NumberUtils.floatToInt(newVersion / 1f),
            NumberUtils.floatToInt(newVersion % 1f * 1000),
        ),
        deviceId = firmwareUpdateInfo.deviceId,
    )
    // Only the file name is passed in, and the returned string is used as the bundle's file path.
    val bundlePath = firmwareUpdateUseCase.updateStateRepository.run(registryInfo.filename)
    Logger.log("Downloading archive from $bundlePath")
    emit(UpdateProcessStatus.ValidatingFirmware)
    val updateFlow = doFirmwareUpdate(
        firmwareUpdateUseCase = firmwareUpdateUseCase,
        firmwareUpdateInfo = firmwareUpdateInfo,
        bundleFilePath = bundlePath,
    )
    emitAll(updateFlow)
    // Reached only if every status was forwarded without an exception, so failed updates are never
    // registered.
    firmwareUpdateUseCase.firmwareInfoMapper.firmwareInfoRepository.registerFirmwareUpdate(registryInfo)
}
