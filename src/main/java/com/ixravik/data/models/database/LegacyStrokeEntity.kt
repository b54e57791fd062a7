/*
 * Holds one stroke record with every field nullable, alongside private string keys, one per field,
 * that are visible only within this file.
 */
package com.ixravik.data.models.database

data class LegacyStrokeEntity(
    val id: Long?,
    val date: String?,
    val timestamp: Long?,
    val distance: Int?,
    val time: Double?,
    val pace: Double?,
    val strokeRate: Int?,
    val heartRate: Int?
)

private const val ID = "_id"
private const val DATE = "date"
/**
 * The key for the timestamp field is the string dateLong, not timestamp.
 */
private const val TIMESTAMP = "dateLong"
private const val DISTANCE = "distance"
private const val TIME = "time"
private const val PACE = "pace"
private const val STROKERATE = "strokeRate"
private const val HEARTRATE = "heartRate"
