/*
 * Carries the screen toggles, rower type and unit system that Moshi maps to and from snake_case
 * JSON keys; all six fields are non-null and required.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AldeRexSettingsApiModel(
    @Json(name = "is_graph_screen_on")
    public val isGraphScreenEnabled: Boolean,
    @Json(name = "is_table_screen_on")
    public val isTableScreenEnabled: Boolean,
    @Json(name = "is_small_screen_on")
    public val isSmallScreenEnabled: Boolean,
    @Json(name = "is_large_screen_on")
    public val isLargeScreenEnabled: Boolean,
    @Json(name = "row_erg_type")
    public val rowErgType: String,
    @Json(name = "unit_system")
    public val unitSystem: Int
)
