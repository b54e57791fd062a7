/*
 * Wraps an optional nested object found under the JSON key "success".
 */
package com.ixravik.api.models.firmware

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareUpdateRegisterResponse(
    val success: FirmwareUpdateRegisterResponseApiModel?,
)
