/*
 * Converts WorkoutApiModel to and from JSON objects keyed "splits", "intervals" and "targets".
 * Each value is handed to a child adapter that is fetched once from the Moshi instance in the
 * constructor, so one adapter instance can be reused across calls. Reading tolerates missing and
 * unknown keys. Writing emits every key in a fixed order.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WorkoutApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkoutApiModel>() {

  companion object {
    /**
     * Names are matched by position: 0 is splits, 1 is intervals and 2 is targets. Reordering this
     * list means changing the when branches in fromJson to match.
     */
    private val options = JsonReader.Options.of("splits", "intervals", "targets")
  }

  /**
   * One adapter serves both splits and intervals because both lists have the element type
   * SplitIntervalApiModel.
   */
  private val nullableListOfSplitIntervalApiModelAdapter:
      JsonAdapter<List<SplitIntervalApiModel>?> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              SplitIntervalApiModel::class.java
          ),
          emptySet(),
          "splits"
      )

  private val nullableWorkoutTargetsApiModelAdapter: JsonAdapter<WorkoutTargetsApiModel?> =
      moshi.adapter(
          WorkoutTargetsApiModel::class.java,
          emptySet(),
          "targets"
      )

  /**
   * A key absent from the input leaves its field null. If a key repeats, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): WorkoutApiModel {
    var splits: List<SplitIntervalApiModel>? = null
    var intervals: List<SplitIntervalApiModel>? = null
    var targets: WorkoutTargetsApiModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"splits":[],"foo":1} gives 0 then -1, so splits becomes an empty list, foo is
      // skipped, and intervals and targets stay null.
      when (reader.selectName(options)) {
        0 -> splits = nullableListOfSplitIntervalApiModelAdapter.fromJson(reader)
        1 -> intervals =
            nullableListOfSplitIntervalApiModelAdapter.fromJson(reader)

        2 -> targets = nullableWorkoutTargetsApiModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WorkoutApiModel(
        splits = splits,
        intervals = intervals,
        targets = targets
    )
  }

  override fun toJson(writer: JsonWriter, value: WorkoutApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether null entries actually appear
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("splits")
    nullableListOfSplitIntervalApiModelAdapter.toJson(writer, value.splits)
    writer.name("intervals")
    nullableListOfSplitIntervalApiModelAdapter.toJson(writer, value.intervals)
    writer.name("targets")
    nullableWorkoutTargetsApiModelAdapter.toJson(writer, value.targets)
    writer.endObject()
  }

  /**
   * 44 is only an initial StringBuilder capacity; the result is a fixed label naming the model
   * type.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("WorkoutApiModel").append(')')
  }
}
