/*
 * Holds a workout: optional split and interval lists and optional targets, any of which may be
 * null.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutApiModel(
    val splits: List<SplitIntervalApiModel>?,
    val intervals: List<SplitIntervalApiModel>?,
    val targets: WorkoutTargetsApiModel?
)
