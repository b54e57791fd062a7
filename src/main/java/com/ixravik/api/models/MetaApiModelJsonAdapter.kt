/*
 * Converts MetaApiModel to and from a JSON object with one known key, "pagination". The value of
 * that key goes through the PaginationApiModel adapter that the Moshi instance supplies at
 * construction. fromJson walks the object's names, fills the one field and skips the rest. toJson
 * names the key every time, though a null value may be dropped unless the writer serializes nulls.
 */
package com.ixravik.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetaApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetaApiModel>() {
    /**
     * selectName returns 0 for "pagination" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pagination",
    )

    private val nullablePaginationApiModelAdapter: JsonAdapter<PaginationApiModel?> =
        moshi.adapter<PaginationApiModel?>(
            PaginationApiModel::class.java,
            emptySet(),
            "pagination",
        )

    override fun fromJson(reader: JsonReader): MetaApiModel {
        // Stays null when the key is absent; if the key repeats, the last value read wins.
        var pagination: PaginationApiModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val _selectIndex = reader.selectName(options)
            when (_selectIndex) {
                0 -> pagination = nullablePaginationApiModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and then skipValue drop both halves of an unknown pair, so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MetaApiModel(
            pagination = pagination,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MetaApiModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        nullablePaginationApiModelAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MetaApiModel)"
}
