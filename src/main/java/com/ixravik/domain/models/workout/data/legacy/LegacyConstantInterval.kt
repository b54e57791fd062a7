/*
 * Holds one interval record of a workout as a read-only value, with every field nullable so that a
 * record missing any value can still be stored.
 */
package com.ixravik.domain.models.workout.data.legacy

/**
 * No property has a default, so each constructor call must pass every argument, null included. The
 * generated equals compares all properties, so two records that are null in the same places are
 * equal.
 */
data class LegacyConstantInterval(
    val id: Long?,
    val splitType: Int?,
    val workoutType: Int?,
    val workoutName: String?,
    val date: String?,
    val pieceNumber: Int?,
    val work: Boolean?,
    val distance: Int?,
    val time: Double?,
    val pace: Double?,
    val power: Int?,
    val calories: Int?,
    val strokeRate: Int?,
    val heartRate: Int?,
    val weight: String?,
    val slides: Boolean?,
    val uploaded: Boolean?,
    val timestamp: Long?,
    val workoutId: Long?,
    val userId: Long?,
    val totalCalories: Int?,
    val strokeCount: Int?,
    val dragFactor: Int?,
    val notes: String?,
    val exerciseType: String?,
    val source: String?,
    val markedForDeletion: Boolean?,
    val verified: Boolean?,
    val ranked: Boolean?,
    val hrMin: Int?,
    val hrMax: Int?,
    val hrEnding: Int?,
    val hrRest: Int?,
    val hrRecovery: Int?
)
