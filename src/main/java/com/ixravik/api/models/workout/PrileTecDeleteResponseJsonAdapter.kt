/*
 * Converts between the API's delete-response envelope and PrileTecDeleteResponse, reading data,
 * statusCode, message and errors, each through its own child adapter. Every property is nullable
 * and none is checked as required. fromJson therefore accepts an object with any subset of these
 * keys, including none, and leaves absent ones null. toJson writes the four keys back in the same
 * order.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Adapter utilizado para decodificar o JSON [PrileTecDeleteResponse].
 *
 * @param moshi Objeto utilizado para construir as instâncias dos adaptadores.
 */
class PrileTecDeleteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PrileTecDeleteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "statusCode", "message", "errors")
    private val nullablePrileTecDeleteApiModelAdapter: JsonAdapter<PrileTecDeleteApiModel?> =
        moshi.adapter(
            PrileTecDeleteApiModel::class.java,
            emptySet(),
            "data"
        )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "statusCode"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )
    /**
     * Nested parameterized type, so errors decodes as a map from string keys to lists of strings.
     * The whole map may be null.
     */
    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java)
            ), emptySet(), "errors"
        )

    /**
     * Unknown keys are skipped, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PrileTecDeleteResponse {
        reader.beginObject()
        var data: PrileTecDeleteApiModel? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: Map<String, List<String>>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A nested object here is decoded by the PrileTecDeleteApiModel adapter that Moshi
                // resolves, and a JSON null yields null.
                0 -> data = nullablePrileTecDeleteApiModelAdapter.fromJson(reader)
                1 -> statusCode = nullableIntAdapter.fromJson(reader)
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> errors = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Constructed directly, with no mask or reflection, because the constructor declares no
        // default values to fill.
        return PrileTecDeleteResponse(
            data = data,
            statusCode = statusCode,
            message = message,
            errors = errors
        )
    }

    /**
     * Throws on null input; callers must wrap the adapter with nullSafe() to encode null.
     */
    override fun toJson(writer: JsonWriter, response: PrileTecDeleteResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullablePrileTecDeleteApiModelAdapter.toJson(writer, response.data)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, response.statusCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, response.message)
        writer.name("errors")
        nullableMapOfStringListOfStringAdapter.toJson(writer, response.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrileTecDeleteResponse)"
}
