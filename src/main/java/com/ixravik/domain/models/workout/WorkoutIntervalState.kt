/*
 * Describes one workout interval; every property except options and position has a default, which
 * the generated adapter applies when a key is absent.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.enums.WorkoutType
import com.ixravik.domain.models.workout.options.WorkoutOptions
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutIntervalState(
    val id: Long? = null,
    val workoutType: WorkoutType = WorkoutType.Unknown,
    val restTime: WorkoutTime? = null,
    val value: Int? = null,
    val timeValue: WorkoutTime? = null,
    val options: WorkoutOptions,
    val position: Int?,
)
