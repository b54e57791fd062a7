/*
 * Converts between the single-key JSON object holding "message" and PrileTecDeleteApiModel.
 * fromJson requires a non-null message, and toJson writes it back under the same key.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter utilizado para decodificar o JSON [PrileTecDeleteApiModel].
 *
 * @param moshi Objeto utilizado para construir as instâncias dos adaptadores.
 */
class PrileTecDeleteApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<PrileTecDeleteApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    override fun fromJson(reader: JsonReader): PrileTecDeleteApiModel {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull here, while an absent key is caught
                // by missingProperty below.
                0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
                else -> Unit
            }
        }
        reader.endObject()
        // No default applies, so a missing "message" key fails the whole decode.
        return PrileTecDeleteApiModel(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    /**
     * Throws on null input; callers must wrap the adapter with nullSafe() to encode null.
     */
    override fun toJson(writer: JsonWriter, value_: PrileTecDeleteApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PrileTecDeleteApiModel)"
}
