/*
 * Reads and writes WorkoutOfTheDay as one JSON object for Moshi, handing each field to an adapter
 * taken from the Moshi instance at construction. fromJson scans the object and stores each field
 * in a nullable local. It builds the model only after the closing brace, so key order in the input
 * does not matter. toJson writes the five keys in a fixed order.
 */
package com.ixravik.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WorkoutOfTheDayJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkoutOfTheDay>() {
  /**
   * selectName returns the index in this list, so the when branches in fromJson depend on this
   * exact order; display_units is the JSON key for displayUnits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "type",
      "display_units", "workout")

  /**
   * Title and description both use this one adapter.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "displayUnits")

  private val wodWorkoutsAdapter: JsonAdapter<WodWorkouts> = moshi.adapter(WodWorkouts::class.java,
      emptySet(), "workout")

  override fun toString(): String = "GeneratedJsonAdapter(${"WorkoutOfTheDay"})"

  override fun fromJson(reader: JsonReader): WorkoutOfTheDay {
    // Each local stays null until its key is read, so null after the loop means the key was
    // absent, except for displayUnits, where null is a legal value.
    var title: Map<String, String?>? = null
    var description: Map<String, String?>? = null
    var type: Int? = null
    var displayUnits: Int? = null
    var workout: WodWorkouts? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here, separately from a missing key,
        // which fails when the model is built below.
        0 -> title = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> description = mapOfStringStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        2 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // display_units is the only key that accepts JSON null, and it is also left null when
        // absent.
        3 -> displayUnits = nullableIntAdapter.fromJson(reader)
        4 -> workout = wodWorkoutsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workout",
            "workout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null here were never present; for example {"title":{}} fails on
    // description, the first required field checked after title.
    return WorkoutOfTheDay(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        displayUnits = displayUnits,
        workout = workout ?: throw Util.missingProperty("workout", "workout", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WorkoutOfTheDay?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    mapOfStringStringAdapter.toJson(writer, value.title)
    writer.name("description")
    mapOfStringStringAdapter.toJson(writer, value.description)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("display_units")
    // The nullable adapter lets a null displayUnits be passed without throwing.
    nullableIntAdapter.toJson(writer, value.displayUnits)
    writer.name("workout")
    wodWorkoutsAdapter.toJson(writer, value.workout)
    writer.endObject()
  }
}
