/*
 * Reads and writes WorkoutStrokeData as a JSON object through Moshi, using primitive and nullable
 * adapters fetched from the Moshi instance once, at construction. fromJson gathers fields into
 * local nullables in any key order and then builds the object, failing when a required field is
 * absent or null. toJson writes all eight names in a fixed order, passing null through for unset
 * optional fields.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class WorkoutStrokeDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WorkoutStrokeData>() {
  /**
   * A name's position in this list is the index selectName returns and the when branches in
   * fromJson match, so adding or moving a name means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isOffline", "number",
      "workoutId", "time", "distance", "pace", "strokeRate", "heartRate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOffline")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "number")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "time")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "strokeRate")

  public override fun fromJson(reader: JsonReader): WorkoutStrokeData {
    var isOffline: Boolean? = null
    var number: Int? = null
    var workoutId: Int? = null
    var time: Double? = null
    var distance: Double? = null
    var pace: Double? = null
    var strokeRate: Int? = null
    var heartRate: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field throws at once; an absent required field is caught only
        // after the loop.
        0 -> isOffline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOffline",
            "isOffline", reader)
        1 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
            reader)
        2 -> workoutId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workoutId",
            "workoutId", reader)
        // Optional fields accept null and stay null when the key is missing.
        3 -> time = nullableDoubleAdapter.fromJson(reader)
        4 -> distance = nullableDoubleAdapter.fromJson(reader)
        5 -> pace = nullableDoubleAdapter.fromJson(reader)
        6 -> strokeRate = nullableIntAdapter.fromJson(reader)
        7 -> heartRate = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys therefore do not fail parsing, and a repeated known key keeps its last
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked here, after endObject, so a missing one throws with the reader
    // already past the whole object.
    return WorkoutStrokeData(
        isOffline = isOffline ?: throw Util.missingProperty("isOffline", "isOffline", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader),
        workoutId = workoutId ?: throw Util.missingProperty("workoutId", "workoutId", reader),
        time = time,
        distance = distance,
        pace = pace,
        strokeRate = strokeRate,
        heartRate = heartRate)
  }

  public override fun toJson(writer: JsonWriter, value: WorkoutStrokeData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, optional ones as null when unset; whether those nulls appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("isOffline")
    booleanAdapter.toJson(writer, value.isOffline)
    writer.name("number")
    intAdapter.toJson(writer, value.number)
    writer.name("workoutId")
    intAdapter.toJson(writer, value.workoutId)
    writer.name("time")
    nullableDoubleAdapter.toJson(writer, value.time)
    writer.name("distance")
    nullableDoubleAdapter.toJson(writer, value.distance)
    writer.name("pace")
    nullableDoubleAdapter.toJson(writer, value.pace)
    writer.name("strokeRate")
    nullableIntAdapter.toJson(writer, value.strokeRate)
    writer.name("heartRate")
    nullableIntAdapter.toJson(writer, value.heartRate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WorkoutStrokeData").append(')') }
}
