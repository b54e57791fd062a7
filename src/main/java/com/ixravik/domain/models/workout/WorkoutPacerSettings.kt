/*
 * Holds the single required flag isPaceOn, serialized through Moshi's generated adapter.
 */
package com.ixravik.domain.models.workout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutPacerSettings(
	val isPaceOn: Boolean,
)
