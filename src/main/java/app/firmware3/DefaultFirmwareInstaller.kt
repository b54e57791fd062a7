/*
 * Drives firmware installation for a connected device. planUpdate returns a cold flow whose
 * install steps receive this installer, so they reach its protocol, Bluetooth, analytics, progress
 * and payload-size collaborators. Cancelling resets the device and waits a second before touching
 * Bluetooth. Erasing the update-info sector logs an event, sends one erase frame, waits, then
 * polls the device status.
 */
package app.firmware3

import androidx.appcompat.widget.o
import app.compose.AppUtils
import app.data.SolriToMonitor
import app.progress.SpeedTracker
import app.util.Helpers
import app.util.PayloadSizeSelector
import com.ixravik.domain.models.analytics.AnalyticsEvent
import com.ixravik.domain.models.firmware.FirmwareUpdateInfo
import com.ixravik.domain.models.firmware.PmFileVersion
import device.command.FirmwareImageCommands
import firmware.api.FirmwareSector
import firmware.api.FirmwareUpdater
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import sectors.sectorId
import workout.support.AnalyticsListener

class DefaultFirmwareInstaller(
    val bluetoothManager: SolriToMonitor,
    val binaryProtocol: FirmwareImageCommands,
    val analyticsHelper: AnalyticsListener,
    val progressCalculator: SpeedTracker,
    val payloadSizeSelector: PayloadSizeSelector
): FirmwareUpdater{

    /**
     * Nothing reaches the device here; the install steps run each time the returned flow is
     * collected.
     */
    override fun planUpdate(
        updateInfo: FirmwareUpdateInfo,
        deviceInfo: PmFileVersion,
        bootSectors: ArrayList<FirmwareSector>
    ) = flow(FirmwareInstallCoroutine(deviceInfo, this, updateInfo, bootSectors))


    override suspend fun cancelFirmwareUpdate() {
        binaryProtocol.sendReset()
        delay(1000)
        bluetoothManager.isStarted()

    }

    suspend fun eraseUpdateInfoSector(sector: FirmwareSector) {
        analyticsHelper.logEvent(AnalyticsEvent.FirmwareUpdate.ErasingUpdateInfoSector)
        val sectorByte = sectorId(sector)
        val startAddress = sector.startAddress
        val deviceAddress = binaryProtocol.deviceAddress()
        // The sector's start address is packed as an unsigned 32-bit field, and the device address
        // and sector byte go alongside it.
        val frame = o.d(
            Helpers.packFields(13.toUByte(), 64.toUShort(), startAddress.toUInt()),
            deviceAddress, sectorByte, 12
        )
        binaryProtocol.connection.send(frame)
        delay(1000)
        // Poll the device until the check reports that the erase is done.
        AppUtils.pollUntil(StatusRequest(binaryProtocol), StatusCheck)
    }

}
