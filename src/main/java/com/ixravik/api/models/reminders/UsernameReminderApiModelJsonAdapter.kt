/*
 * Maps UsernameReminderApiModel to the JSON object {"email": ...} in both directions, reusing the
 * String adapter obtained from Moshi. Reading tolerates extra keys and takes the last "email" if
 * it repeats; writing emits only "email" and refuses a null model.
 */
package com.ixravik.api.models.reminders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UsernameReminderApiModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UsernameReminderApiModel>() {
    /**
     * Options pre-encodes the names so selectName can match "email" as index 0 without decoding it
     * into a String.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(UsernameReminderApiModel)"

    override fun fromJson(reader: JsonReader): UsernameReminderApiModel {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence check, so a missing "email" is reported only after
        // the whole object is consumed.
        reader.endObject()
        return UsernameReminderApiModel(
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UsernameReminderApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
