/*
 * Models an update check's outcome: an update with its info and HTML details, no update needed, or
 * a PM connection failure.
 */
package com.ixravik.domain.models.firmware

sealed class FirmwareUpdateStatus {
    data class UpdateNeeded(
        val firmwareUpdateInfo: FirmwareUpdateInfo,
        val firmwareUpdateDetails: FirmwareUpdateDetails,
    ) : FirmwareUpdateStatus()

    object UpdateNotNeeded : FirmwareUpdateStatus()

    sealed class Failure : FirmwareUpdateStatus() {
        object PMConnectionError : Failure()
    }
}
