/*
 * Carries optional client, device and firmware details for a workout; every field may be null.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutMetadata(
    val clientVersion: String?,
    val pmVersion: Int?,
    val firmwareVersion: Float?,
    val serialNumber: Int?,
    val device: String?,
    val deviceOs: String?,
    val deviceOsVersion: String?,
    val other: String?
)
