/*
 * Holds one firmware bundle's record for a device type, pairing the bundle data with its status,
 * flags and descriptive texts; it only stores values.
 */
package com.ixravik.domain.models.firmware

import java.util.Date

/**
 * uploadedDate defaults to construction time; data-class equality and hashCode include the mutable
 * var fields, so changing one alters hash-based lookups.
 */
data class PmFileVersion(
    val deviceType: UByte,
    val deviceName: String,
    val bundleFileData: PmFirmware,
    var uploadedDate: Date = Date(),
    val status: PmFirmwareStatus = PmFirmwareStatus.Public,
    var languages: List<String> = listOf(),
    val isDefault: Boolean = false,
    val isBeta: Boolean = false,
    var machineName: String = "",
    var shortDescription: String = "",
    var longDescription: String = "",
    var issues: String = "",
    var features: String = "",
    var fixes: String = "",
    var notes: String = "",
    val bundleInfo: Pm5BundleInfo = Pm5BundleInfo()
)
