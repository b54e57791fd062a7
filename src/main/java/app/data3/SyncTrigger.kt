package app.data3

import com.ixravik.domain.models.firmware.FirmwareInfo

/**
 * Fetches the list of the latest firmware releases.
 */
interface SyncTrigger {
    suspend fun getLatestFirmware(): List<FirmwareInfo>
}
