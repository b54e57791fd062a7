/*
 * Converts FirmwareResponse to and from JSON, passing the list, integer, string and error-map
 * values to adapters obtained from the Moshi instance. Unlike the firmware record adapter, it
 * requires nothing: a missing or null key leaves the property null. Each element of data is
 * handled by whatever adapter Moshi supplies for FirmwareApiModel.
 */
package com.ixravik.api.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FirmwareResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirmwareResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "statusCode", "message",
      "errors")

  /**
   * The list type is built at runtime with Types because List<FirmwareApiModel> cannot be written
   * as a plain Class. The errors map of string lists is nested the same way.
   */
  private val nullableListOfFirmwareApiModelAdapter: JsonAdapter<List<FirmwareApiModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FirmwareApiModel::class.java),
      emptySet(), "data")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts a JSON null, unlike the
   * primitive int one.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)), emptySet(), "errors")

  override fun fromJson(reader: JsonReader): FirmwareResponse {
    reader.beginObject()
    var data: List<FirmwareApiModel>? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: Map<String, List<String>>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key repeated in the input keeps its last value. No null checks are made, since every
        // property is nullable.
        0 -> data = nullableListOfFirmwareApiModelAdapter.fromJson(reader)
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
    return FirmwareResponse(
        data = data,
        statusCode = statusCode,
        message = message,
        errors = errors
    )
  }

  override fun toJson(writer: JsonWriter, value: FirmwareResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // A null property is still passed to its delegate and written as a JSON null, subject to the
    // writer's serializeNulls setting.
    nullableListOfFirmwareApiModelAdapter.toJson(writer, value.data)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("errors")
    nullableMapOfStringListOfStringAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FirmwareResponse").append(')') }
}
