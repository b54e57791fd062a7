/*
 * Converts ApiErrorResponseModel to and from a JSON object with the keys status_code, message and
 * errors. Each key has its own nullable adapter, built once from the Moshi instance in init.
 * fromJson walks the object's names, fills the matching local variables and skips any other key.
 * toJson writes all three keys in a fixed order.
 */
package com.ixravik.api.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class ApiErrorResponseModelJsonAdapter(moshi: Moshi):JsonAdapter<ApiErrorResponseModel?>() {
    private val options: JsonReader.Options

    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?>

    init {
        // selectName returns a key's index in this list, so the branches 0, 1 and 2 in fromJson
        // depend on this order.
        options = JsonReader.Options.of("status_code", "message", "errors")

        // javaObjectType requests the boxed Integer adapter, which accepts a JSON null and returns
        // null, unlike the primitive int adapter.
        nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "message")
        nullableMapOfStringListOfStringAdapter = moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,Types.newParameterizedType(
                    MutableList::class.java, String::class.java)
            ), emptySet(), "errors"
        )
    }
    override fun fromJson(reader: JsonReader): ApiErrorResponseModel? {
        reader.beginObject()
        // A key missing from the JSON leaves its variable null, and a repeated key keeps the last
        // value read.
        var statusCode: Int? = null
        var message: String? = null
        var errors: Map<String, List<String>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value must be consumed, or the reader
                    // would lose its place in the object.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> statusCode = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> errors = nullableMapOfStringListOfStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        return ApiErrorResponseModel(
            statusCode = statusCode,
            message = message,
            errors = errors
        )
    }

    /**
     * Every key is written even when its value is null; whether a null entry appears in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiErrorResponseModel?) {
        // Rejects a null model, because this adapter always writes an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value_.statusCode)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("errors")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value_.errors)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiErrorResponseModel)"
    }
}
