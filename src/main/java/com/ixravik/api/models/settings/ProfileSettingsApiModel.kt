/*
 * Holds one string, the user weight class, read from user_weight_class.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileSettingsApiModel(
    @Json(name = "user_weight_class") val userWeightClass: String,
)
