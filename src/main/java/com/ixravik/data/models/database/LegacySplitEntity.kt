/*
 * Holds one split record as a data class whose fields are all nullable, so a record can be built
 * even when any value is absent. It also declares file-private string keys, some spelled
 * differently from the matching property names, for example ID is "_id" and STROKERATE is
 * "strokeRate".
 */
package com.ixravik.data.models.database

/**
 * As a data class, equals and hashCode compare all 34 constructor properties, so two splits that
 * differ only in id or timestamp are unequal, and null matches null.
 */
data class LegacySplitEntity(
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
 * String keys compare by exact spelling, so case matters: the lower-case keys here and camelCase
 * keys such as strokeRate further down are distinct.
 */
private const val WORKOUTTYPE = "workouttype"

private const val SPLITTYPE = "splittype"

private const val WORKOUTNAME = "workoutname"

private const val UPLOADED = "uploaded"

private const val PIECENUMBER = "piecenumber"

private const val WORK = "work"

private const val CALORIES = "calories"

private const val SLIDES = "slides"

private const val ID = "_id"

private const val DISTANCE = "distance"

private const val TIME = "time"

private const val PACE = "pace"

private const val WATTS = "watts"

private const val STROKERATE = "strokeRate"

private const val HEARTRATE = "heartRate"

private const val DATE = "date"

private const val COMMENTS = "comments"

private const val CONCEPT2USERID = "concept2UserId"

private const val CONCEPT2WORKOUTID = "concept2WorkoutId"

private const val RANKED = "ranked"

private const val SOURCE = "source"

private const val VERIFIED = "verified"

private const val DRAGFACTOR = "dragFactor"

private const val STROKECOUNT = "strokeCount"

private const val HRMIN = "hrMin"

private const val HRMAX = "hrMax"

private const val HRRECOVERY = "hrRecovery"

private const val HRREST = "hrRest"

/**
 * The TIMESTAMP key is dateLong, separate from the DATE key "date", so the two date values sit
 * under different names.
 */
private const val TIMESTAMP = "dateLong"

private const val WEIGHT = "weight"

private const val HRENDING = "hrEnding"

private const val CALORIESTOTAL = "caloriesTotal"

private const val MARKEDFORDELETION = "markedForDeletion"

private const val EXERCISETYPE = "exerciseType"
