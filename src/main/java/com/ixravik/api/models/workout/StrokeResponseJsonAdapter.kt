/*
 * Reads and writes StrokeResponse as a JSON object by hand, using Moshi's streaming reader and
 * writer. One adapter per field is built from the supplied Moshi instance when this adapter is
 * constructed and is then reused for every call. fromJson fills four nullable locals while it
 * walks the object, and toJson writes the same four keys in a fixed order.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StrokeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StrokeResponse>() {
    /**
     * The order of these keys sets the indexes that selectName returns and that the when in
     * fromJson matches, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "statusCode",
        "message", "errors")

    private val nullableListOfStrokeApiModelAdapter: JsonAdapter<List<StrokeApiModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StrokeApiModel::class.java),
        emptySet(), "data")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
        Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "errors")

    /**
     * A key that never appears leaves its field null, and a key that appears twice keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): StrokeResponse {
        var data: List<StrokeApiModel>? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: Map<String, List<String>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown key without consuming it, so that branch skips
            // both the name and its value to keep the reader in step.
            when (reader.selectName(options)) {
                0 -> data = nullableListOfStrokeApiModelAdapter.fromJson(reader)
                1 -> statusCode = nullableIntAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> errors = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject has to follow the loop so that the reader has left this object before the
        // caller reads on.
        reader.endObject()
        return StrokeResponse(
            data = data,
            statusCode = statusCode,
            message = message,
            errors = errors
        )
    }

    override fun toJson(writer: JsonWriter, value_: StrokeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written on every call, in the same order as the options list, and
        // each value is passed to its own field adapter.
        writer.beginObject()
        writer.name("data")
        nullableListOfStrokeApiModelAdapter.toJson(writer, value_.data)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("StrokeResponse").append(')')
    }
}
