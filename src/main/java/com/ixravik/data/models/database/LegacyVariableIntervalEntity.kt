/*
 * Holds one row of variable-interval workout data as a data class, with every field nullable, and
 * defines private string constants for column keys. The class and the constants are not tied
 * together anywhere, so any mapping between a property and a key is made elsewhere.
 */
package com.ixravik.data.models.database

/**
 * Every constructor parameter is nullable and has no default value, so each one must be passed,
 * even if only as null. As a data class it gets equals, hashCode, copy and component functions
 * over all these properties.
 */
data class LegacyVariableIntervalEntity(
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

/**
 * Each constant holds a key string whose text can differ from the constant's name; keys also mix
 * lowercase and camelCase spellings.
 */
private const val ID = "_id"
private const val SPLITTYPE = "splittype"
private const val WORKOUTTYPE = "workouttype"
private const val DATE = "date"
/**
 * TIMESTAMP holds the key "dateLong", not "timestamp".
 */
private const val TIMESTAMP = "dateLong"
private const val WORKOUTNAME = "workoutname"
private const val PIECENUMBER = "piecenumber"
private const val WORK = "work"
private const val DISTANCE = "distance"
private const val TIME = "time"
private const val PACE = "pace"
private const val WATTS = "watts"
private const val CALORIES = "calories"
private const val STROKERATE = "strokeRate"
private const val HEARTRATE = "heartRate"
private const val WEIGHT = "weight"
private const val SLIDES = "slides"
private const val UPLOADED = "uploaded"
private const val CONCEPT2WORKOUTID = "concept2WorkoutId"
private const val CONCEPT2USERID = "concept2UserId"
private const val CALORIESTOTAL = "caloriesTotal"
private const val STROKECOUNT = "strokeCount"
private const val DRAGFACTOR = "dragFactor"
private const val COMMENTS = "comments"
private const val EXERCISETYPE = "exerciseType"
private const val SOURCE = "source"
private const val MARKEDFORDELETION = "markedForDeletion"
private const val VERIFIED = "verified"
private const val RANKED = "ranked"
private const val HRMIN = "hrMin"
private const val HRMAX = "hrMax"
private const val HRENDING = "hrEnding"
private const val HRREST = "hrRest"
private const val HRRECOVERY = "hrRecovery"
