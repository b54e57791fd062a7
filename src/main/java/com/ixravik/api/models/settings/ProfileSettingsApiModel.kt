package com.ixravik.api.models.settings

import bp.q
import bp.s_2

/**
 * This is a single required field with no default, so the key must be present.
 */
@s_2(generateAdapter = true)
data class ProfileSettingsApiModel(
    @q(name = "user_weight_class") val userWeightClass: String,
)
