/*
 * Holds device and software metadata for a workout; every field is nullable, so any of them may be
 * missing.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutMetadataApiModel(
    @Json(name = "client_version")
    val clientVersion: String?,
    @Json(name = "pm_version")
    val pmVersion: Int?,
    @Json(name = "firmware_version")
    val firmwareVersion: String?,
    @Json(name = "serial_number")
    val serialNumber: Int?,
    val device: String?,
    @Json(name = "device_os")
    val deviceOs: String?,
    @Json(name = "device_os_version")
    val deviceOsVersion: String?,
    val other: String?
)
