/*
 * Holds a device's monitor type, its current firmware version and its update version; it is
 * Serializable.
 */
package com.ixravik.domain.models.firmware

import firmware.api.MonitorType
import java.io.Serializable

data class FirmwareUpdateInfo(
    val monitor: MonitorType,
    val firmwareVersion: Float,
    val updateFirmwareVersion: Float,
    val deviceId: String,
) : Serializable, ImageBytesSource
