/*
 * Converts WorkoutScreenElementApiModel to and from a JSON object with integer type and position
 * keys, using one Int adapter from Moshi for both. Reading skips unrecognised keys and rejects an
 * explicit null for either key at once. It throws after the object closes if either key never
 * appeared. Writing refuses a null model and emits type before position.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class WorkoutScreenElementApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkoutScreenElementApiModel>() {
    /**
     * type matches branch 0 and position matches branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "position")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "type")

    public override fun fromJson(reader: JsonReader): WorkoutScreenElementApiModel {
        reader.beginObject()
        // Both start as null to mark that they have not been read yet, and a repeated key
        // overwrites the earlier value.
        var type: Int? = null
        var position: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "position", "position", reader)
            }
        }
        reader.endObject()
        // For example, {"type": 3} ends with position still null, so missingProperty throws and
        // names position.
        return WorkoutScreenElementApiModel(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                position = position ?: throw Util.missingProperty("position", "position",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WorkoutScreenElementApiModel?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(WorkoutScreenElementApiModel)"
}
