/*
 * Converts UsernameReminder to and from a JSON object with one required string key, email, and
 * hands the string value to a Moshi string adapter.
 */
package com.ixravik.domain.models.reminders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UsernameReminderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsernameReminder>() {
  /**
   * selectName gives 0 for email and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun fromJson(reader: JsonReader): UsernameReminder {
    reader.beginObject()
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for email fails at once instead of being treated as missing.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Other keys are dropped together with their values, so extra fields are tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent email key causes a missing-property error; if the key repeats, the last value is
    // kept.
    return UsernameReminder(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UsernameReminder?) {
    // Null values are refused here, so nullable use needs nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UsernameReminder)"
}
