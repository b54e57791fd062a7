/*
 * Converts RealTimeData to and from a JSON object keyed course_id, laps, fastest_lap and
 * total_laps. fromJson decodes the three integers with one shared Int adapter and decodes laps
 * with a List<RealTimeLap> adapter that delegates each element to Moshi's RealTimeLap adapter.
 * Every key is required: a null value and an absent key both throw. toJson writes the same four
 * keys in the same order.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [RealTimeData].
 */
class RealTimeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RealTimeData>() {

    /**
     * selectName returns indices 0 to 3 in this order, and the when branches in fromJson rely on
     * them.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("course_id", "laps", "fastest_lap", "total_laps")

    /**
     * This one adapter serves course_id, fastest_lap and total_laps; the name passed only labels
     * Moshi's diagnostics.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "courseId"
    )

    /**
     * Types.newParameterizedType builds the List<RealTimeLap> type at runtime, because
     * List::class.java alone carries no element type.
     */
    private val listOfRealTimeLapAdapter: JsonAdapter<List<RealTimeLap>> = moshi.adapter(
        Types
            .newParameterizedType(
                List::class.java,
                RealTimeLap::class.java
            ),
        emptySet(),
        "laps"
    )

    /**
     * Errors name both the Kotlin property and the JSON key; for example, a null fastest_lap
     * reports fastestLapTimeAmongCompletedLaps with key fastest_lap.
     */
    override fun fromJson(reader: JsonReader): RealTimeData {
        reader.beginObject()

        var courseId: Int? = null

        var laps: List<RealTimeLap>? = null

        var fastestLapTimeAmongCompletedLaps: Int? = null

        var totalNumberOfCompletedLaps: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values, so extra fields in the input do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> courseId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("courseId", "course_id", reader)

                1 -> {
                    laps = listOfRealTimeLapAdapter.fromJson(reader)
                    if (laps == null) {
                        throw Util.unexpectedNull("laps", "laps", reader)
                    }
                }

                2 -> {
                    fastestLapTimeAmongCompletedLaps = intAdapter.fromJson(reader)
                    if (fastestLapTimeAmongCompletedLaps == null) {
                        throw Util.unexpectedNull(
                            "fastestLapTimeAmongCompletedLaps",
                            "fastest_lap",
                            reader
                        )
                    }
                }

                3 -> {
                    totalNumberOfCompletedLaps = intAdapter.fromJson(reader)
                    if (totalNumberOfCompletedLaps == null) {
                        throw Util.unexpectedNull(
                            "totalNumberOfCompletedLaps",
                            "total_laps",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()

        // Absent keys are caught only here, after the whole object has been read; a repeated key
        // keeps its last value.
        if (courseId == null) {
            throw Util.missingProperty("courseId", "course_id", reader)
        }

        if (laps == null) {
            throw Util.missingProperty("laps", "laps", reader)
        }

        if (fastestLapTimeAmongCompletedLaps == null) {
            throw Util.missingProperty(
                "fastestLapTimeAmongCompletedLaps",
                "fastest_lap",
                reader
            )
        }

        if (totalNumberOfCompletedLaps == null) {
            throw Util.missingProperty(
                "totalNumberOfCompletedLaps",
                "total_laps",
                reader
            )
        }

        // The checks above leave all four locals non-null, so smart casts pass them as non-null
        // constructor arguments.
        return RealTimeData(
            courseId,
            laps,
            fastestLapTimeAmongCompletedLaps,
            totalNumberOfCompletedLaps
        )
    }

    /**
     * Rejects a null value with NullPointerException, then writes the keys in the order the
     * options list reads them.
     */
    override fun toJson(writer: JsonWriter, value_: RealTimeData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("course_id")
        intAdapter.toJson(writer, value_.courseId)

        writer.name("laps")
        listOfRealTimeLapAdapter.toJson(writer, value_.laps)

        writer.name("fastest_lap")
        intAdapter.toJson(
            writer,
            value_.fastestLapTimeAmongCompletedLaps
        )

        writer.name("total_laps")
        intAdapter.toJson(
            writer,
            value_.totalNumberOfCompletedLaps
        )

        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(RealTimeData)"
}
