/*
 * Pairs each firmware release status with its fixed string, held in value.
 */
package com.ixravik.domain.models.firmware

/**
 * Conversion to text must read value, not name.
 */
enum class PmFirmwareStatus(val value: String) {
    Unpublished("PM_FIRMWARE_STATUS_UNPUBLISHED"),
    Public("PM_FIRMWARE_STATUS_PUBLIC"),
    Beta("PM_FIRMWARE_STATUS_BETA"),
    Internal("PM_FIRMWARE_STATUS_INTERNAL"),
    Developer("PM_FIRMWARE_STATUS_DEVELOPER"),
    Downgrade("PM_FIRMWARE_STATUS_DOWNGRADE")
}
