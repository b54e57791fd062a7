/*
 * Describes a workout error by an Int message, with an optional value and device type.
 */
package com.ixravik.domain.models.workout

data class WorkoutError @JvmOverloads constructor(
    val message: Int,
    val value: String? = null,
    val deviceType: Int? = null,
)
