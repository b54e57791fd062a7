/*
 * Converts WorkoutTargetsApiModel to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed options table and reads each recognised value
 * through one shared nullable-Int adapter. It skips keys it does not recognise, and any key that
 * is absent leaves its field null. toJson writes the five keys in a fixed order. Whether a null
 * field shows up in the output depends on the writer's serializeNulls setting.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WorkoutTargetsApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkoutTargetsApiModel>() {
    /**
     * Each string's position here is the branch number in fromJson's when, so reordering these
     * names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "stroke_rate",
        "heart_rate_zone",
        "pace",
        "watts",
        "calories"
    )

    /**
     * A single boxed-Int adapter serves all five fields, since they share one type.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "strokeRate"
    )

    override fun fromJson(reader: JsonReader): WorkoutTargetsApiModel {
        reader.beginObject()

        var strokeRate: Int? = null
        var heartRateZone: Int? = null
        var pace: Int? = null
        var watts: Int? = null
        var calories: Int? = null

        while (reader.hasNext()) {
            // selectName gives the option index for a known key or -1 otherwise. A repeated key is
            // read again, so its last value wins.
            when (reader.selectName(options)) {
                0 -> strokeRate = nullableIntAdapter.fromJson(reader)
                1 -> heartRateZone = nullableIntAdapter.fromJson(reader)
                2 -> pace = nullableIntAdapter.fromJson(reader)
                3 -> watts = nullableIntAdapter.fromJson(reader)
                4 -> calories = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, which leaves the reader
                    // on the next name or the object's end.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WorkoutTargetsApiModel(
            strokeRate = strokeRate,
            heartRateZone = heartRateZone,
            pace = pace,
            watts = watts,
            calories = calories
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkoutTargetsApiModel?) {
        if (value == null) {
            // A null model is rejected here, because only the model's fields may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stroke_rate")
        nullableIntAdapter.toJson(writer, value.strokeRate)
        writer.name("heart_rate_zone")
        nullableIntAdapter.toJson(writer, value.heartRateZone)
        writer.name("pace")
        nullableIntAdapter.toJson(writer, value.pace)
        writer.name("watts")
        nullableIntAdapter.toJson(writer, value.watts)
        writer.name("calories")
        nullableIntAdapter.toJson(writer, value.calories)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WorkoutTargetsApiModel)"
    }
}
