/*
 * Serializes PasswordReminderApiModel to and from {"username": ...} using Moshi's String adapter.
 * fromJson scans every name in the object, keeping only "username" and discarding the others, and
 * fails if the value is null or absent, so the non-null property is set whenever a model is
 * returned. toJson writes the object in the same one-key shape.
 */
package com.ixravik.api.models.reminders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PasswordReminderApiModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PasswordReminderApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "username")

    override fun toString(): String = "GeneratedJsonAdapter(PasswordReminderApiModel)"

    override fun fromJson(reader: JsonReader): PasswordReminderApiModel {
        reader.beginObject()
        var username: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"username":"a","extra":1} gives username "a" because "extra" takes the
                // -1 branch; {"username":null} throws here before the loop ends.
                0 -> username = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PasswordReminderApiModel(
                username = username ?: throw Util.missingProperty("username", "username",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PasswordReminderApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
