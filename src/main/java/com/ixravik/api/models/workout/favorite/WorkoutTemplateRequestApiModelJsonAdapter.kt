/*
 * Moshi adapter that turns WorkoutTemplateRequestApiModel to and from a JSON object by matching
 * keys against a fixed options table. It delegates each value to a child adapter that it obtains
 * from the Moshi instance once, at construction. Reading fills one local variable per field and
 * builds the model only after the whole object is consumed, so keys can arrive in any order.
 * Writing emits all eight keys in a fixed order.
 */
package com.ixravik.api.models.workout.favorite

import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.WorkoutType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WorkoutTemplateRequestApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkoutTemplateRequestApiModel>() {
  /**
   * The position of each name here is the index that selectName returns, and the branches in
   * fromJson depend on it, so reordering this list without changing those branches would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("workout_type", "duration",
      "split_duration", "target_rate", "target_pace", "target_hr", "target_pace_type",
      "intervals")

  private val workoutTypeAdapter: JsonAdapter<WorkoutType> = moshi.adapter(WorkoutType::class.java,
      emptySet(), "workoutType")

  /**
   * Shared by all five integer fields; the boxed Integer type lets the adapter read and write JSON
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration")

  private val nullableTargetPaceTypeAdapter: JsonAdapter<TargetPaceType?> =
      moshi.adapter(TargetPaceType::class.java, emptySet(), "targetPaceType")

  private val nullableListOfIntervalTemplateRequestApiModelAdapter:
      JsonAdapter<List<IntervalTemplateRequestApiModel>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      IntervalTemplateRequestApiModel::class.java), emptySet(), "intervals")

  override fun fromJson(reader: JsonReader): WorkoutTemplateRequestApiModel {
    reader.beginObject()
    var workoutType: WorkoutType? = null
    var duration: Int? = null
    var splitDuration: Int? = null
    var targetRate: Int? = null
    var targetPace: Int? = null
    var targetHr: Int? = null
    var targetPaceType: TargetPaceType? = null
    var intervals: List<IntervalTemplateRequestApiModel>? = null
    while (reader.hasNext()) {
      // Returns -1 for any key not in the options table, and that branch skips the name and value,
      // so extra keys in the payload are tolerated.
      when (reader.selectName(options)) {
        // An explicit JSON null for workout_type fails here, and a missing key fails later, when
        // the model is built.
        0 -> workoutType = workoutTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("workoutType", "workout_type", reader)
        1 -> duration = nullableIntAdapter.fromJson(reader)
        2 -> splitDuration = nullableIntAdapter.fromJson(reader)
        3 -> targetRate = nullableIntAdapter.fromJson(reader)
        4 -> targetPace = nullableIntAdapter.fromJson(reader)
        5 -> targetHr = nullableIntAdapter.fromJson(reader)
        6 -> targetPaceType = nullableTargetPaceTypeAdapter.fromJson(reader)
        7 -> intervals = nullableListOfIntervalTemplateRequestApiModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only workoutType is checked; the other fields stay null when absent, so an object such as
    // {"workout_type": …} alone still parses.
    return WorkoutTemplateRequestApiModel(
        workoutType = workoutType ?: throw Util.missingProperty("workoutType", "workout_type",
            reader),
        duration = duration,
        splitDuration = splitDuration,
        targetRate = targetRate,
        targetPace = targetPace,
        targetHr = targetHr,
        targetPaceType = targetPaceType,
        intervals = intervals
    )
  }

  override fun toJson(writer: JsonWriter, value_: WorkoutTemplateRequestApiModel?) {
    // A null model is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, and the null is handed to the child
    // adapter.
    writer.beginObject()
    writer.name("workout_type")
    workoutTypeAdapter.toJson(writer, value_.workoutType)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("split_duration")
    nullableIntAdapter.toJson(writer, value_.splitDuration)
    writer.name("target_rate")
    nullableIntAdapter.toJson(writer, value_.targetRate)
    writer.name("target_pace")
    nullableIntAdapter.toJson(writer, value_.targetPace)
    writer.name("target_hr")
    nullableIntAdapter.toJson(writer, value_.targetHr)
    writer.name("target_pace_type")
    nullableTargetPaceTypeAdapter.toJson(writer, value_.targetPaceType)
    writer.name("intervals")
    nullableListOfIntervalTemplateRequestApiModelAdapter.toJson(writer, value_.intervals)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WorkoutTemplateRequestApiModel")
      append(')') }
}
