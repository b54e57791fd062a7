/*
 * Pairs a workout data screen type with its list of screen elements.
 */
package com.ixravik.domain.models.workout

data class WorkoutScreenConfiguration(val type: WorkoutDataScreenType,
                                      val elements: List<WorkoutScreenElement>
)
