package app.repository

import com.ixravik.domain.models.firmware.FirmwareUpdateRegistryInfo

/**
 * Missing own interface, written for its callers: api.services.FirmwareUpdateService implements it,
 * and the update flow registers a finished install through it. True means the registration was
 * accepted.
 */
interface FirmwareUpdateRepository {
    suspend fun registerFirmwareUpdate(newFirmwareInformation: FirmwareUpdateRegistryInfo): Boolean
}
