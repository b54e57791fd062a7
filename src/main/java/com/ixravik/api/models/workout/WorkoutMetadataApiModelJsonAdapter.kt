/*
 * Converts WorkoutMetadataApiModel to and from a flat JSON object with eight snake_case keys. Two
 * child adapters, one for nullable strings and one for nullable integers, are fetched from Moshi
 * in the constructor and shared by all fields of their type. Reading leaves missing keys null and
 * skips unknown ones. Writing always emits all eight keys in the same order as options.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkoutMetadataApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WorkoutMetadataApiModel>() {

  companion object {
    /**
     * The positions here are the indices selectName returns, from 0 for client_version through 7
     * for other. They must stay aligned with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("client_version", "pm_version",
        "firmware_version", "serial_number", "device", "device_os", "device_os_version", "other")
  }

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clientVersion")

  /**
   * javaObjectType requests the boxed Integer type so the adapter can yield null, which a
   * primitive int could not hold.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pmVersion")

  /**
   * Each local starts as null, so a key absent from the input gives a null property, and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): WorkoutMetadataApiModel {
    var clientVersion: String? = null
    var pmVersion: Int? = null
    var firmwareVersion: String? = null
    var serialNumber: Int? = null
    var device: String? = null
    var deviceOs: String? = null
    var deviceOsVersion: String? = null
    var other: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"pm_version":3,"extra":true,"device":"x"} yields 1, -1, 4, which sets pmVersion
      // to 3, skips extra and sets device to "x".
      when (reader.selectName(options)) {
        0 -> clientVersion = nullableStringAdapter.fromJson(reader)
        1 -> pmVersion = nullableIntAdapter.fromJson(reader)
        2 -> firmwareVersion = nullableStringAdapter.fromJson(reader)
        3 -> serialNumber = nullableIntAdapter.fromJson(reader)
        4 -> device = nullableStringAdapter.fromJson(reader)
        5 -> deviceOs = nullableStringAdapter.fromJson(reader)
        6 -> deviceOsVersion = nullableStringAdapter.fromJson(reader)
        7 -> other = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep each local bound to the right property even though several of them
    // share a type.
    return WorkoutMetadataApiModel(
        clientVersion = clientVersion,
        pmVersion = pmVersion,
        firmwareVersion = firmwareVersion,
        serialNumber = serialNumber,
        device = device,
        deviceOs = deviceOs,
        deviceOsVersion = deviceOsVersion,
        other = other
    )
  }

  override fun toJson(writer: JsonWriter, value: WorkoutMetadataApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under the same JSON names that fromJson accepts, so output read back by
    // this adapter restores the same values.
    writer.beginObject()
    writer.name("client_version")
    nullableStringAdapter.toJson(writer, value.clientVersion)
    writer.name("pm_version")
    nullableIntAdapter.toJson(writer, value.pmVersion)
    writer.name("firmware_version")
    nullableStringAdapter.toJson(writer, value.firmwareVersion)
    writer.name("serial_number")
    nullableIntAdapter.toJson(writer, value.serialNumber)
    writer.name("device")
    nullableStringAdapter.toJson(writer, value.device)
    writer.name("device_os")
    nullableStringAdapter.toJson(writer, value.deviceOs)
    writer.name("device_os_version")
    nullableStringAdapter.toJson(writer, value.deviceOsVersion)
    writer.name("other")
    nullableStringAdapter.toJson(writer, value.other)
    writer.endObject()
  }

  /**
   * 47 is just an initial capacity hint, and the builder grows if the label is longer.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("WorkoutMetadataApiModel").append(')')
  }
}
