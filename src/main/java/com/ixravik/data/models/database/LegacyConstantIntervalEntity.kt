/*
 * Declares private key strings for a legacy interval record, plus a class that holds one
 * constant-interval row with every field nullable. The class is a plain class, not a data class,
 * so two instances with identical values are not equal, and no copy or component functions exist.
 */
package com.ixravik.data.models.database

private const val CALORIES = "calories"

private const val CALORIESTOTAL = "caloriesTotal"

private const val COMMENTS = "comments"

private const val CONCEPT2USERID = "concept2UserId"

private const val CONCEPT2WORKOUTID = "concept2WorkoutId"

private const val DATE = "date"

private const val DISTANCE = "distance"

private const val DRAGFACTOR = "dragFactor"

private const val EXERCISETYPE = "exerciseType"

private const val HEARTRATE = "heartRate"

private const val HRENDING = "hrEnding"

private const val HRMAX = "hrMax"

private const val HRMIN = "hrMin"

private const val HRRECOVERY = "hrRecovery"

private const val HRREST = "hrRest"

private const val ID = "_id"

private const val MARKEDFORDELETION = "markedForDeletion"

private const val PACE = "pace"

private const val PIECENUMBER = "piecenumber"

private const val RANKED = "ranked"

private const val SLIDES = "slides"

private const val SOURCE = "source"

private const val SPLITTYPE = "splittype"

private const val STROKECOUNT = "strokeCount"

private const val STROKERATE = "strokeRate"

private const val TIME = "time"

/**
 * Some key strings differ from the related property names. TIMESTAMP is "dateLong" and ID is
 * "_id", and WATTS pairs with power while CALORIESTOTAL pairs with totalCalories. A key therefore
 * cannot be assumed to match its property name.
 */
private const val TIMESTAMP = "dateLong"

private const val UPLOADED = "uploaded"

private const val VERIFIED = "verified"

private const val WATTS = "watts"

private const val WEIGHT = "weight"

private const val WORK = "work"

private const val WORKOUTNAME = "workoutname"

private const val WORKOUTTYPE = "workouttype"

/**
 * A missing value is null, because every property is nullable. The time and pace values are Double
 * and weight is a String. Each row carries both a String date and a Long timestamp.
 */
class LegacyConstantIntervalEntity(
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
    val hrRecovery: Int?,
)
