/*
 * Holds one stroke sample as an immutable value; all eight fields are nullable.
 */
package com.ixravik.domain.models.workout.data.legacy

data class LegacyStroke(
    val id: Long?,
    val date : String?,
    val timestamp: Long?,
    val distance: Int?,
    val time: Double?,
    val pace: Double?,
    val strokeRate: Int?,
    val heartRate: Int?,
)
