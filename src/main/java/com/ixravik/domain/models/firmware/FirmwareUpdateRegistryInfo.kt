/*
 * Pairs a bundle name with a device id as immutable values.
 */
package com.ixravik.domain.models.firmware

data class FirmwareUpdateRegistryInfo(
    val bundleName: String,
    val deviceId: String
)
