/*
 * Converts between JSON objects and ProfileResponse, with the four JSON keys matching the property
 * names. fromJson records in a bitmask whether "data" appeared. If it did, the primary constructor
 * is called directly. If not, the Kotlin synthetic defaults constructor is looked up by
 * reflection, cached in constructorRef, and invoked so that the declared default of data applies.
 */
package com.ixravik.api.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfileResponse>() {
  @Volatile
  private var constructorRef: Constructor<ProfileResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("data", "statusCode", "message",
      "errors")

  private val nullableUserProfileApiModelAdapter: JsonAdapter<UserProfileApiModel?> =
      moshi.adapter(UserProfileApiModel::class.java, emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "errors")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ProfileResponse {
    var data: UserProfileApiModel? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: Map<String, List<String>>? = null
    // Each bit stands for one constructor parameter that has a default; starting at -1 sets every
    // bit, meaning every default is still needed.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableUserProfileApiModelAdapter.fromJson(reader)
          // data was present, so its default value is not needed
          mask = mask and 1.inv()
        }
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
    // Clearing bit 0 from -1 gives -2 (binary ...1110), so -2 means data was read and no default
    // is needed.
    if (mask == -2) {
      return ProfileResponse(
          data = data,
          statusCode = statusCode,
          message = message,
          errors = errors
      )
    }
    // Missing data: let the synthetic defaults constructor fill it in
    val localConstructor: Constructor<ProfileResponse> = this.constructorRef
        ?: ProfileResponse::class.java.getDeclaredConstructor(UserProfileApiModel::class.java,
        Int::class.javaObjectType, String::class.java, Map::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // The mask tells the synthetic constructor which parameters to replace with their defaults;
    // with mask -1, data becomes null, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(data, statusCode, message, errors, mask, null)
  }

  override fun toJson(writer: JsonWriter, response: ProfileResponse?) {
    // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() is
    // how null gets written.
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

  override fun toString(): String = "GeneratedJsonAdapter(ProfileResponse)"
}
