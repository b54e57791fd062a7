/*
 * Maps each row of the Room table "results" to one immutable data class, whose ColumnInfo
 * annotations take their column names from private constants in this file. Every property is
 * nullable, so a row can still be read when any column holds NULL, and callers must handle missing
 * values themselves.
 */
package com.ixravik.data.models.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * These strings are the stored column names, so changing one changes the schema Room expects for
 * this table, and existing databases would then need a migration.
 */
private const val ID = "_id"
private const val SPLITTYPE = "splittype"
private const val WORKOUTTYPE = "workouttype"
private const val WORKOUTNAME = "workoutname"
private const val DATE = "date"
private const val PIECENUMBER = "piecenumber"
private const val WORK = "work"
private const val DISTANCE = "distance"
private const val TIME = "time"
private const val PACE = "pace"
/**
 * The property that reads this column is named power, not watts.
 */
private const val WATTS = "watts"
private const val CALORIES = "calories"
private const val STROKERATE = "strokeRate"
private const val HEARTRATE = "heartRate"
private const val WEIGHT = "weight"
private const val SLIDES = "slides"
private const val UPLOADED = "uploaded"
/**
 * The column "dateLong" feeds the property timestamp, and the text column "date" feeds the
 * separate property date, so a row carries both.
 */
private const val TIMESTAMP = "dateLong"
/**
 * This column and the next one have a "concept2" prefix but are exposed as workoutId and userId.
 */
private const val CONCEPT2WORKOUTID = "concept2WorkoutId"
private const val CONCEPT2USERID = "concept2UserId"
/**
 * This column maps to totalCalories and is separate from the calories column.
 */
private const val CALORIESTOTAL = "caloriesTotal"
private const val STROKECOUNT = "strokeCount"
private const val DRAGFACTOR = "dragFactor"
/**
 * This column is read into the property notes.
 */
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

/**
 * The key id is a nullable Long with autoGenerate, so inserting a row with a null id lets SQLite
 * assign the next rowid, while a non-null id is written as given.
 */
@Entity(tableName = "results")
data class LegacyPrileTecEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Long?,
    @ColumnInfo(name = SPLITTYPE)
    val splitType: Int?,
    @ColumnInfo(name = WORKOUTTYPE)
    val workoutType: Int?,
    @ColumnInfo(name = WORKOUTNAME)
    val workoutName: String?,
    @ColumnInfo(name = DATE)
    val date: String?,
    @ColumnInfo(name = PIECENUMBER)
    val pieceNumber: Int?,
    @ColumnInfo(name = WORK)
    val work: Boolean?,
    @ColumnInfo(name = DISTANCE)
    val distance: Int?,
    @ColumnInfo(name = TIME)
    val time: Double?,
    @ColumnInfo(name = PACE)
    val pace: Double?,
    @ColumnInfo(name = WATTS)
    val power: Int?,
    @ColumnInfo(name = CALORIES)
    val calories: Int?,
    @ColumnInfo(name = STROKERATE)
    val strokeRate: Int?,
    @ColumnInfo(name = HEARTRATE)
    val heartRate: Int?,
    @ColumnInfo(name = WEIGHT)
    val weight: String?,
    @ColumnInfo(name = SLIDES)
    val slides: Boolean?,
    @ColumnInfo(name = UPLOADED)
    val uploaded: Boolean?,
    @ColumnInfo(name = TIMESTAMP)
    val timestamp: Long?,
    @ColumnInfo(name = CONCEPT2WORKOUTID)
    val workoutId: Long?,
    @ColumnInfo(name = CONCEPT2USERID)
    val userId: Long?,
    @ColumnInfo(name = CALORIESTOTAL)
    val totalCalories: Int?,
    @ColumnInfo(name = STROKECOUNT)
    val strokeCount: Int?,
    @ColumnInfo(name = DRAGFACTOR)
    val dragFactor: Int?,
    @ColumnInfo(name = COMMENTS)
    val notes: String?,
    @ColumnInfo(name = EXERCISETYPE)
    val exerciseType: String?,
    @ColumnInfo(name = SOURCE)
    val source: String?,
    @ColumnInfo(name = MARKEDFORDELETION)
    val markedForDeletion: Boolean?,
    @ColumnInfo(name = VERIFIED)
    val verified: Boolean?,
    @ColumnInfo(name = RANKED)
    val ranked: Boolean?,
    @ColumnInfo(name = HRMIN)
    val hrMin: Int?,
    @ColumnInfo(name = HRMAX)
    val hrMax: Int?,
    @ColumnInfo(name = HRENDING)
    val hrEnding: Int?,
    @ColumnInfo(name = HRREST)
    val hrRest: Int?,
    @ColumnInfo(name = HRRECOVERY)
    val hrRecovery: Int?,
)
