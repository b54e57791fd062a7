/*
 * Converts between JSON objects and ProfilePhotoResponse values, reading and writing the JSON key
 * "profile_image" as the data property alongside statusCode, message and errors. Field adapters
 * are obtained from the Moshi instance once, at construction, and reused on every call. fromJson
 * walks the object key by key, while toJson emits all four keys in a fixed order, including those
 * whose value is null.
 */
package com.ixravik.api.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProfilePhotoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfilePhotoResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson must keep this same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("profile_image", "statusCode",
      "message", "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "errors")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ProfilePhotoResponse {
    var data: String? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: Map<String, List<String>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the "profile_image" key, stored as data; a key literally named "data" is not
        // in options and falls to the skip branch.
        0 -> data = nullableStringAdapter.fromJson(reader)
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
    // Any key absent from the input leaves its property null, and if a key appears twice the later
    // value overwrites the earlier one.
    return ProfilePhotoResponse(
        data = data,
        statusCode = statusCode,
        message = message,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, response: ProfilePhotoResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("profile_image")
    nullableStringAdapter.toJson(writer, response.data)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, response.statusCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, response.message)
    writer.name("errors")
    nullableMapOfStringListOfStringAdapter.toJson(writer, response.errors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProfilePhotoResponse)"
}
