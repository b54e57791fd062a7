/*
 * Converts WorkoutTableSettings to and from a one-key JSON object through Moshi. fromJson scans
 * the object, skips any unknown keys, and requires isPaceOn to be present and non-null. toJson
 * writes that single key.
 */
package com.ixravik.domain.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class WorkoutTableSettingsJsonAdapter(moshi:Moshi): JsonAdapter<WorkoutTableSettings>() {
  /**
   * selectName returns 0 for "isPaceOn" and -1 for any other name.
   */
  private var options:Options = Options.of("isPaceOn")
  private var booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "isPaceOn")
  @Throws(IOException::class)
  override fun fromJson(reader:JsonReader): WorkoutTableSettings {
    var isPaceOn:Boolean? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isPaceOn = booleanAdapter.fromJson(reader)
          // An explicit JSON null is rejected here rather than being treated as an absent key.
          if (isPaceOn == null) {
            throw com.squareup.moshi.internal.Util.unexpectedNull("isPaceOn", "isPaceOn", reader)
          }

        }
      }
    }
    reader.endObject()
    // If the key never appeared in the object, missingProperty is thrown after the object has been
    // closed.
    return WorkoutTableSettings(isPaceOn?:throw com.squareup.moshi.internal.Util.missingProperty("isPaceOn", "isPaceOn", reader))
  }

  @Throws(IOException::class)
  override fun toJson(writer:JsonWriter, value_:WorkoutTableSettings?) {
    // Null values are refused outright; wrapping the adapter with nullSafe lets nulls be written
    // instead.
    value_?:throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("isPaceOn")
    booleanAdapter.toJson(writer, value_.isPaceOn)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter").append("(").append("WorkoutTableSettings").append(')')
  }

}
