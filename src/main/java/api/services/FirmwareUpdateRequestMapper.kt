package api.services

import com.ixravik.api.models.firmware.FirmwareUpdateRegisterRequestApiModel
import com.ixravik.domain.models.firmware.FirmwareUpdateRegistryInfo

/**
 * Missing own class, written for its callers (FirmwareUpdateService, imported there under the
 * invented name MutableSharedFlowFactory): maps a finished install to the registration request.
 * Null when the device id is not a serial number, in which case no request is sent.
 */
class FirmwareUpdateRequestMapper {

    fun toRequestModel(info: FirmwareUpdateRegistryInfo): FirmwareUpdateRegisterRequestApiModel? {
        val serialNumber = info.deviceId.toIntOrNull() ?: return null
        // Inferred from callers: nothing names the client; the app registers as the Android client.
        return FirmwareUpdateRegisterRequestApiModel(
            file = info.bundleName,
            client = CLIENT,
            serialNumber = serialNumber,
        )
    }

    private companion object {
        const val CLIENT = "android"
    }
}
