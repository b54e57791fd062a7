/*
 * Holds one WorkoutTemplate each for rowerg, skierg and bikeerg, annotated for Moshi adapter
 * lookup.
 */
package com.ixravik.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WodWorkouts(val rowerg: WorkoutTemplate,
                       val skierg: WorkoutTemplate,
                       val bikeerg: WorkoutTemplate
)
