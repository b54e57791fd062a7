package com.ixravik.domain.models.workout

/**
 * Every field is nullable, so each can be absent alone; equality compares all twelve, nulls
 * included.
 */
data class PmStrokeData(
    val strokeDriveLength: Double?,
    val strokeDriveTime: Double?,
    val strokeRecoveryTime: Double?,
    val strokeDistance: Double?,
    val peakDriveForce: Int?,
    val averageDriveForce: Int?,
    val workPerStroke: Double?,
    val strokeCount: Int?,
    val strokeWatts: Int?,           // Power in watts during stroke
    val caloriesPerHour: Int?,       // Current calories per hour
    val projectedWorkTime: Int?,     // Projected total work time
    val projectedWorkDistance: Int?  // Projected total work distance
)
