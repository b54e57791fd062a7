/*
 * Moshi adapter for UploadWorkoutNoteRequest that maps only the "comments" key to text. Reading
 * walks the object and matches each name against options, skipping unknown keys. Writing emits a
 * one-key object. Both directions delegate the String value to stringAdapter, obtained from the
 * Moshi instance passed in.
 */
package com.ixravik.domain.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadWorkoutNoteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadWorkoutNoteRequest>() {

    val options: JsonReader.Options = JsonReader.Options.of("comments")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "text"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UploadWorkoutNoteRequest)"

    override fun fromJson(reader: JsonReader): UploadWorkoutNoteRequest {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "comments" and -1 for any other name, so unknown keys are
            // skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws; if the key repeats, the last value wins.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text", "comments", reader
                    )
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // workoutId is never read, so it takes its default 0 and must be set by the caller
        // afterwards.
        return UploadWorkoutNoteRequest(
            text = text ?: throw Util.missingProperty("text", "comments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadWorkoutNoteRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // workoutId is never written; the output is always {"comments": text}.
        writer.beginObject()
        writer.name("comments")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
