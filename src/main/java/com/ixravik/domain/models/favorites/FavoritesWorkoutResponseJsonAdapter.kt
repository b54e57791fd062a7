/*
 * Converts a favorite's workout between JSON and FavoritesWorkoutResponse. fromJson reads the
 * seven known keys into nullable locals and skips any others. After the object closes it requires
 * only workout_type; every other property may be absent or null. The intervals array is decoded
 * element by element through the list adapter Moshi builds for FavoritesIntervalResponse. toJson
 * writes all seven keys in a fixed order.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import com.ixravik.domain.models.workout.enums.WorkoutType

/**
 * [JsonAdapter] for [FavoritesWorkoutResponse].
 */
internal class FavoritesWorkoutResponseJsonAdapter(
        moshi: Moshi) : JsonAdapter<FavoritesWorkoutResponse>() {

    /**
     * Each name's index is its branch number in fromJson, so the list and the branches must keep
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workout_type",
                                                                    "duration",
                                                                    "split_duration",
                                                                    "target_rate",
                                                                    "target_pace",
                                                                    "target_hr",
                                                                    "intervals")

    /**
     * A null workout_type is rejected as soon as it is read, while an absent key is rejected only
     * after the object ends.
     */
    private val workoutTypeAdapter: JsonAdapter<WorkoutType> = moshi.adapter(WorkoutType::class.java,
                                                       emptySet(), "workoutType")
    /**
     * One nullable Integer adapter is shared by all five numeric fields, so for each of them a
     * JSON null and a missing key both yield null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
                                                        emptySet(), "duration")
    /**
     * Builds the parameterized type List<FavoritesIntervalResponse>, so Moshi returns a collection
     * adapter that reads each element with its adapter for that class. A failure in any single
     * element aborts the whole read.
     */
    private val nullableListOfFavoritesIntervalResponseAdapter: JsonAdapter<List<FavoritesIntervalResponse>?> =
    moshi.adapter<List<FavoritesIntervalResponse>?>(
            Types.newParameterizedType(List::class.java, FavoritesIntervalResponse::class.java),
            emptySet(),
            "intervals")

    @Suppress("DuplicatedCode")
    override fun fromJson(reader: JsonReader): FavoritesWorkoutResponse {
        var workoutType: WorkoutType? = null
        var duration: Int? = null
        var splitDuration: Int? = null
        var targetRate: Int? = null
        var targetPace: Int? = null
        var targetHr: Int? = null
        var intervals: List<FavoritesIntervalResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> workoutType = workoutTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workoutType",
                                                                                                    "workout_type",
                                                                                                    reader)
                1 -> duration = nullableIntAdapter.fromJson(reader)
                2 -> splitDuration = nullableIntAdapter.fromJson(reader)
                3 -> targetRate = nullableIntAdapter.fromJson(reader)
                4 -> targetPace = nullableIntAdapter.fromJson(reader)
                5 -> targetHr = nullableIntAdapter.fromJson(reader)
                // A JSON null for intervals gives null rather than an empty list, so callers must
                // handle both.
                6 -> intervals = nullableListOfFavoritesIntervalResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its entire value, including any nested object or
                    // array, are consumed, so reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object with a valid workout_type and "duration":1800 yields a duration
        // of 1800, with the split, the targets and the intervals all null. Without workout_type it
        // throws a missing-property error.
        return FavoritesWorkoutResponse(
                workoutType ?: throw Util.missingProperty("workoutType", "workout_type", reader),
                duration,
                splitDuration,
                targetRate,
                targetPace,
                targetHr,
                intervals
        )
    }

    @Suppress("DuplicatedCode")
    override fun toJson(writer: JsonWriter, value: FavoritesWorkoutResponse?) {
        // Null input is rejected; callers must wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("workout_type")
        workoutTypeAdapter.toJson(writer, value.workoutType)

        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)

        writer.name("split_duration")
        nullableIntAdapter.toJson(writer, value.splitDuration)

        writer.name("target_rate")
        nullableIntAdapter.toJson(writer, value.targetRate)

        writer.name("target_pace")
        nullableIntAdapter.toJson(writer, value.targetPace)

        writer.name("target_hr")
        nullableIntAdapter.toJson(writer, value.targetHr)

        // Written last, and written even when the list is null.
        writer.name("intervals")
        nullableListOfFavoritesIntervalResponseAdapter.toJson(writer, value.intervals)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FavoritesWorkoutResponse)"
    }
}
