/*
 * Holds the required strings file and client and a required Int serialNumber; serialNumber is
 * stored under the JSON key "serial_number".
 */
package com.ixravik.api.models.firmware

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareUpdateRegisterRequestApiModel(
    @param:Json(name = "file")
    val file: String,
    @param:Json(name = "client")
    val client: String,
    @param:Json(name = "serial_number")
    val serialNumber: Int,
)
