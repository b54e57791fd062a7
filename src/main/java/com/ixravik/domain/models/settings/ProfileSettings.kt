/*
 * Wraps the user's weight class; Moshi generates its JSON adapter.
 */
package com.ixravik.domain.models.settings

import com.ixravik.domain.models.workout.enums.WeightClass
import com.squareup.moshi.JsonClass

/**
 * Not a data class, so equals compares references.
 */
@JsonClass(generateAdapter = true)
class ProfileSettings(
    val userWeightClass: WeightClass
)
