/*
 * Checks a firmware bundle on disk against the target monitor and then hands it to the installer.
 * It logs a validation analytics event, parses the bundle only when the monitor is supported and
 * the file exists, and asks the version checker for the erase sectors the bundle needs. It then
 * re-emits every status from the installer's planned update. None of this runs until the returned
 * cold flow is collected.
 */
package firmwareupdate

import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.firmware.FirmwareUpdateInfo
import com.ixravik.domain.models.firmware.UpdateProcessStatus
import app.firmware.Pm5BundleParser
import archive.BundleArchive
import errors.FlashFileException
import errors.UnsupportedMonitorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import java.io.File

internal suspend fun doFirmwareUpdate(
    firmwareUpdateUseCase: FirmwareUpdateUseCase,
    firmwareUpdateInfo: FirmwareUpdateInfo,
    bundleFilePath: String,
): Flow<UpdateProcessStatus> = flow {
    val analyticsHelper = firmwareUpdateUseCase.analyticsHelper
    analyticsHelper.track(AnalyticsEvent.FirmwareUpdate.Validation)
    val monitor = firmwareUpdateInfo.monitor
    val bundleFile = File(bundleFilePath)
    // getOrThrow rethrows whatever runCatching caught. So FileNotFound,
    // UnsupportedMonitorException or a parser failure ends the flow with that error before any
    // status is emitted.
    val parseTry = runCatching {
        if (monitor.isSupported) {
            if (bundleFile.exists()) {
                Pm5BundleParser.parseBundle(
                    monitor,
                    BundleArchive(bundleFile),
                )
            } else {
                throw FlashFileException.FileNotFound
            }
        } else {
            throw UnsupportedMonitorException(monitor.displayName)
        }
    }
    val parseResult = parseTry.getOrThrow()
    // The erase plan is computed from the parsed bundle info, so it must come after parsing. The
    // installer then gets the update info, the parse result and the plan together.
    val plan = firmwareUpdateUseCase.firmwareVersionChecker.eraseSectorsFor(
        info = parseResult.bundleInfo,
        monitor = monitor,
    )
    val emission = firmwareUpdateUseCase.firmwareInstaller.planUpdate(
        firmwareUpdateInfo,
        parseResult,
        plan,
    )
    emitAll(emission)
}
