/*
 * Converts the sync response envelope between JSON and SyncedPrileTecResponse with Moshi. fromJson
 * reads each known key through a child adapter into a local, skips unknown keys, and calls the
 * constructor with named arguments once the object ends. toJson writes all five keys in a fixed
 * order.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads and writes SyncedPrileTecResponse. Every field is nullable and has no default, so an
 * absent key leaves it null and no mask is kept.
 */
class SyncedPrileTecResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SyncedPrileTecResponse>() {
  /**
   * Indices 0 to 4 select the when branches in fromJson; "id" at index 4 fills
   * duplicatedWorkoutId, not the id of the model inside data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status_code", "message",
      "errors", "id")

  /**
   * The nested data object is decoded by whatever adapter Moshi resolves for
   * SyncedPrileTecApiModel.
   */
  private val nullableSyncedPrileTecApiModelAdapter:
      JsonAdapter<SyncedPrileTecApiModel?> =
      moshi.adapter(SyncedPrileTecApiModel::class.java, emptySet(), "data")

  /**
   * Shared by status_code and the top-level id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  /**
   * Built as Map<String, List<String>>, so each error key maps to a list of messages.
   */
  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "errors")

  override fun fromJson(reader: JsonReader): SyncedPrileTecResponse {
    var data: SyncedPrileTecApiModel? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: Map<String, List<String>>? = null
    var duplicatedWorkoutId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value; a JSON null and an absent key both leave
        // the field null.
        0 -> data = nullableSyncedPrileTecApiModelAdapter.fromJson(reader)
        1 -> statusCode = nullableIntAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> errors = nullableMapOfStringListOfStringAdapter.fromJson(reader)
        4 -> duplicatedWorkoutId = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SyncedPrileTecResponse(
        data = data,
        statusCode = statusCode,
        message = message,
        errors = errors,
        duplicatedWorkoutId = duplicatedWorkoutId
    )
  }

  override fun toJson(writer: JsonWriter, value_: SyncedPrileTecResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableSyncedPrileTecApiModelAdapter.toJson(writer, value_.data)
    writer.name("status_code")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("errors")
    nullableMapOfStringListOfStringAdapter.toJson(writer, value_.errors)
    // duplicatedWorkoutId goes back out under "id", matching option 4.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.duplicatedWorkoutId)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("SyncedPrileTecResponse").append(')') }
}
