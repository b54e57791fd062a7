/*
 * Holds one nullable Boolean read from the JSON key "success".
 */
package com.ixravik.api.models.firmware

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareUpdateRegisterResponseApiModel(
    @param:Json(name = "success")
    val success: Boolean?,
)
