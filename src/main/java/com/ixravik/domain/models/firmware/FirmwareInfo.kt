/*
 * Carries a firmware release's version numbers, monitor, machine type, hardware fields, status,
 * descriptions and release date as plain values.
 */
package com.ixravik.domain.models.firmware

import com.ixravik.domain.models.workout.data.WorkoutMachineType

data class FirmwareInfo(
    val version: Float,
    val majorVersion: Int,
    val minorVersion: Int,
    val monitor: String,
    val machine: WorkoutMachineType,
    val pm: Int,
    val hardware: Int,
    val status: String,
    val description: String,
    val shortDescription: String,
    val releaseDate: String
)
