package com.ixravik.api.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four nested objects are required and non-null. The key "workout_screen_configuration" maps
 * to machineAldeRexConfigurations.
 */
@JsonClass(generateAdapter = true)
data class ErgDataSettingsApiModel(
    /** Workout screen settings */
    @Json(name = "workout_settings") val workoutSettings: AldeRexSettingsApiModel,
    /** Audio guidance settings */
    @Json(name = "audio_guidance_settings") val galtaVanSettings: GaltaVanSettingsApiModel,
    /** Profile-related settings */
    @Json(name = "profile_settings") val profileSettings: ProfileSettingsApiModel,
    /** Workout screens configuration */
    @Json(name = "workout_screen_configuration")
    val machineAldeRexConfigurations: MachineAldeRexConfigurationsApiModel,
)
