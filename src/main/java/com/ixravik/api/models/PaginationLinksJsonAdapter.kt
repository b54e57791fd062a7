/*
 * Reads and writes PaginationLinks as a JSON object with the keys "next" and "prev". Both values
 * pass through one nullable String adapter. fromJson collects the matching values, skips unknown
 * pairs and builds the object even when neither key appears. toJson writes "next" and then "prev",
 * in that fixed order.
 */
package com.ixravik.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginationLinks>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "next",
        "prev",
    )

    /**
     * One adapter serves both fields, because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "next",
        )

    override fun fromJson(reader: JsonReader): PaginationLinks {
        // Both links start null, so an absent key or a JSON null yields a null link; a repeated
        // key keeps its last value.
        var next: String? = null
        var previous: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val _selectIndex = reader.selectName(options)
            when (_selectIndex) {
                0 -> next = nullableStringAdapter.fromJson(reader)
                1 -> previous = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PaginationLinks(
            next = next,
            previous = previous,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaginationLinks?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        // The Kotlin property previous is written under "prev", which mirrors index 1 in options
        // when reading.
        writer.name("prev")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaginationLinks)"
}
