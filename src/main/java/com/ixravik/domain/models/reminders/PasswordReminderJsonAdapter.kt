/*
 * Converts PasswordReminder to and from a JSON object with one required string key, username, and
 * hands the string value itself to an adapter from Moshi.
 */
package com.ixravik.domain.models.reminders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordReminderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PasswordReminder>() {
  /**
   * selectName gives 0 for the key username and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): PasswordReminder {
    reader.beginObject()
    var username: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once rather than counting as absent.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are dropped along with their values, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, a missing-property error is thrown; if it repeats, the last value
    // wins.
    return PasswordReminder(
        username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PasswordReminder?) {
    if (value_ == null) {
      // Null values are refused here, so callers must use nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PasswordReminder)"
}
