/*
 * Contract that loads, suspending, the list of firmware info entries.
 */
package app.domain

import com.ixravik.domain.models.firmware.FirmwareInfo

interface FirmwareRepository {
    suspend fun getFirmwareInfoList(): List<FirmwareInfo>
}
