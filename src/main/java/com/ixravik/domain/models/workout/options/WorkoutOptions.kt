/*
 * Holds at most one pacer, stroke and heart-rate option; each may be null.
 */
package com.ixravik.domain.models.workout.options

import java.io.Serializable

data class WorkoutOptions(
    val pacer: WorkoutOption.Pacer?,
    val stroke: WorkoutOption.Stroke?,
    val heartRate: WorkoutOption.HeartRate?
) : Serializable
