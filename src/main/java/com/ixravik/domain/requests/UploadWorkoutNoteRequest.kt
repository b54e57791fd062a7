/*
 * Workout note request body: only text is serialized, under the key "comments", while workoutId
 * stays transient.
 */
package com.ixravik.domain.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadWorkoutNoteRequest(

    @Transient
    var workoutId: Int = 0,
    @Json(name = "comments") val text: String
)
