/*
 * Reads and writes a UserResponse as a JSON object with the keys data, statusCode, message and
 * errors. The data object is handed to the adapter Moshi supplies for UserProfileApiModel, so the
 * profile's own key handling applies inside it. As with the profile adapter, fromJson collects the
 * fields in local variables and builds the response once the object ends.
 */
package com.ixravik.api.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UserResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserResponse>() {
  /**
   * The positions in this list are the indices matched in fromJson's when, so reordering either
   * one breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "statusCode", "message", "errors")

  private val nullableUserProfileApiModelAdapter: JsonAdapter<UserProfileApiModel?> =
      moshi.adapter(UserProfileApiModel::class.java, emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Builds the Map<String, List<String>> type at runtime so Moshi can supply a matching adapter;
   * for example, {"email":["taken"]} reads as a map with one key pointing to a one-item list.
   */
  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java,
      String::class.java)), emptySet(), "errors")

  public override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"

  public override fun fromJson(reader: JsonReader): UserResponse {
    var data: UserProfileApiModel? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: Map<String, List<String>>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not listed returns -1 and is skipped together with its value, so extra keys
      // from the server are ignored and missing keys stay null.
      when (reader.selectName(options)) {
        0 -> data = nullableUserProfileApiModelAdapter.fromJson(reader)
        1 -> statusCode = nullableIntAdapter.fromJson(reader)
        2 -> message = nullableStringAdapter.fromJson(reader)
        3 -> errors = nullableMapOfStringListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserResponse(
        data = data,
        statusCode = statusCode,
        message = message,
        errors = errors,
    )
  }

  /**
   * Throws on a null response rather than writing null, then writes all four keys in the order
   * data, statusCode, message, errors.
   */
  public override fun toJson(writer: JsonWriter, response: UserResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableUserProfileApiModelAdapter.toJson(writer, response.data)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, response.statusCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, response.message)
    writer.name("errors")
    nullableMapOfStringListOfStringAdapter.toJson(writer, response.errors)
    writer.endObject()
  }
}
