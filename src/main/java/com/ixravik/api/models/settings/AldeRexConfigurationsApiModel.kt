/*
 * Wraps the list of workout screen configurations that Moshi maps to and from the JSON key
 * configurations.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AldeRexConfigurationsApiModel(
    @Json(name = "configurations")
    public val configurationList: List<WorkoutScreenConfigurationApiModel>
)
