/*
 * Reads and writes WorkoutTargets as a JSON object through Moshi, with one nullable Int adapter
 * shared by the four integer fields and one nullable Double adapter for pace. Every field is
 * optional, so fromJson never fails on a missing or null value and leaves that field null.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkoutTargetsJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutTargets>() {
  /**
   * A name's position in this list is the index selectName returns and the when in fromJson
   * matches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("strokeRate", "heartRateZone", "pace", "watts", "calories")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "strokeRate")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "pace")

  public override fun fromJson(reader: JsonReader): WorkoutTargets {
    var strokeRate: Int? = null
    var heartRateZone: Int? = null
    var pace: Double? = null
    var watts: Int? = null
    var calories: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> strokeRate = nullableIntAdapter.fromJson(reader)
        // A JSON null here stays null; it is not turned into the 0 that fromOptions uses for a
        // missing zone.
        1 -> heartRateZone = nullableIntAdapter.fromJson(reader)
        2 -> pace = nullableDoubleAdapter.fromJson(reader)
        3 -> watts = nullableIntAdapter.fromJson(reader)
        4 -> calories = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned, so the loop resumes at
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WorkoutTargets(
        strokeRate = strokeRate,
        heartRateZone = heartRateZone,
        pace = pace,
        watts = watts,
        calories = calories)
  }

  public override fun toJson(writer: JsonWriter, value: WorkoutTargets?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five names are written in a fixed order; null values are dropped or kept according to
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("strokeRate")
    nullableIntAdapter.toJson(writer, value.strokeRate)
    writer.name("heartRateZone")
    nullableIntAdapter.toJson(writer, value.heartRateZone)
    writer.name("pace")
    nullableDoubleAdapter.toJson(writer, value.pace)
    writer.name("watts")
    nullableIntAdapter.toJson(writer, value.watts)
    writer.name("calories")
    nullableIntAdapter.toJson(writer, value.calories)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WorkoutTargets").append(')') }
}
