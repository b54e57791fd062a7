/*
 * Holds the measurements of one rowing stroke, each nullable so a missing value can stay null.
 */
package com.ixravik.domain.models.workout.data

/**
 * Only elapsedTime has a default, zero, so every other argument must be passed.
 */
data class RowingStrokeData(
    val elapsedTime: Int? = 0,
    val distance: Int?,
    val driveLength: Int?,
    val driveTime: Int?,
    val strokeRecoveryTime: Int?,
    val strokeDistance: Int?,
    val peakDriveForce: Int?,
    val aveDriveForce: Int?,
    val strokeCount: Int?
)
