/*
 * Holds one firmware record read from JSON. Every property is non-null, so a payload that lacks
 * any of them, or has null for one, fails to parse instead of getting defaults.
 */
package com.ixravik.api.models.user

import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirmwareApiModel(
    val version: Float,
    @Json(name="major_version")
    val majorVersion: Int,
    @Json(name="minor_version")
    val minorVersion: Int,
    val monitor: String,
    val machine: WorkoutMachineType,
    val pm: Int,
    val hardware: Int,
    val status: String,
    val description: String,
    @Json(name="short_description")
    val shortDescription: String,
    @Json(name="release_date")
    val releaseDate: String
)
