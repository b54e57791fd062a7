/*
 * Wraps one Boolean pace flag, and Moshi codegen builds its JSON adapter.
 */
package com.ixravik.domain.models.workout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutHistoryGraphSettings(
    val isPaceOn: Boolean
)
