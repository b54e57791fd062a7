/*
 * Holds the pace on/off flag, with a Moshi-generated JSON adapter.
 */
package com.ixravik.domain.models.workout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutTableSettings(val isPaceOn: Boolean)
