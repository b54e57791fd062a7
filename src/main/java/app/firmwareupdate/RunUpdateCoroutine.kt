/*
 * Runs one firmware update pass: reads the first emitted update status, starts the update when one
 * is needed or otherwise notifies why not, then stops the service.
 */
package app.firmwareupdate

import com.ixravik.domain.models.firmware.FirmwareUpdateStatus
import com.ixravik.featurefirmwareupdate.services.UpdateFirmwareService
import kotlinx.coroutines.flow.first
import logging.Logger
import java.util.concurrent.CancellationException

private suspend fun UpdateFirmwareService.runUpdate() {
    val data = updateInfoUseCase.execute(null).first().data
    try {
        when (data) {
            is FirmwareUpdateStatus.UpdateNeeded -> handleUpdateNeeded(data)
            is FirmwareUpdateStatus.Failure.PMConnectionError -> showFailureNotification("PM connection error")
            is FirmwareUpdateStatus.UpdateNotNeeded -> showFailureNotification("Update not needed")
            else -> {}
        }
    } catch (e: Exception) {
        Logger.error(e)
        // Only a cancellation with exactly this message counts as the user's choice, so it is
        // neither recorded nor reported.
        val isUserCancelled = e is CancellationException && e.message == "Firmware update cancelled by the user."

        if (!isUserCancelled) {
            crashlytics.recordException(e)
            showFailureNotification(e.toString())
        }
    } finally {
        // The service stops after every handled status or caught exception.
        stopSelf()
    }
}
