/*
 * Reads and writes WorkoutHistoryGraphSettings as a JSON object holding the single boolean
 * "isPaceOn". Reading skips any other key, rejects an explicit null and throws if the key never
 * appears, so {"isPaceOn":true,"x":1} yields isPaceOn = true while {} fails. Writing emits only
 * that key and refuses a null settings object.
 */
package com.ixravik.domain.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WorkoutHistoryGraphSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WorkoutHistoryGraphSettings>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "isPaceOn",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isPaceOn",
        )

    override fun fromJson(reader: JsonReader): WorkoutHistoryGraphSettings {
        reader.beginObject()
        // Stays null until the key is read, which lets the missing-property check below tell
        // absence apart from a value.
        var isPaceOn: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isPaceOn =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isPaceOn",
                            "isPaceOn",
                            reader,
                        )
                }
            }
        }

        reader.endObject()

        return WorkoutHistoryGraphSettings(
            isPaceOn = isPaceOn ?: throw Util.missingProperty("isPaceOn", "isPaceOn", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: WorkoutHistoryGraphSettings?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPaceOn")
        booleanAdapter.toJson(writer, value.isPaceOn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WorkoutHistoryGraphSettings)"
}
