/*
 * Converts FirmwareApiModel to and from a JSON object whose version parts, short description and
 * release date use snake_case keys. Reading walks the object once and matches each key to a fixed
 * option list by index. It then passes the value to a per-type delegate that is fetched from the
 * Moshi instance at construction. Writing emits all eleven keys in a fixed order. The delegates
 * are built once per adapter and reused on every call, so properties of the same type share one
 * delegate.
 */
package com.ixravik.api.models.user

import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirmwareApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FirmwareApiModel>() {
  /**
   * The position of each name here is its case number in fromJson's when block, so reordering or
   * inserting names must be mirrored there; for example "pm" is index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version",
      "major_version", "minor_version", "monitor", "machine", "pm", "hardware", "status",
      "description", "short_description", "release_date")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "version")

  /**
   * This single Int delegate also reads and writes minorVersion, pm and hardware, although it is
   * requested under the name majorVersion.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "majorVersion")

  /**
   * Likewise, one String delegate handles monitor, status, description, shortDescription and
   * releaseDate.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "monitor")

  private val workoutMachineTypeAdapter: JsonAdapter<WorkoutMachineType> =
      moshi.adapter(WorkoutMachineType::class.java, emptySet(), "machine")

  override fun fromJson(reader: JsonReader): FirmwareApiModel {
    reader.beginObject()
    // Each local starts as null, so after the loop a null means the key never appeared. An
    // explicit JSON null is rejected earlier, inside the loop.
    var version: Float? = null
    var majorVersion: Int? = null
    var minorVersion: Int? = null
    var monitor: String? = null
    var machine: WorkoutMachineType? = null
    var pm: Int? = null
    var hardware: Int? = null
    var status: String? = null
    var description: String? = null
    var shortDescription: String? = null
    var releaseDate: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          version = floatAdapter.fromJson(reader)
          // A JSON null is refused at once, and the error names both the Kotlin property and the
          // JSON key. A later duplicate key simply overwrites the earlier value.
          if (version == null) throw Util.unexpectedNull("version", "version", reader)
        }
        1 -> {
          majorVersion = intAdapter.fromJson(reader)
          if (majorVersion == null) throw Util.unexpectedNull("majorVersion", "major_version",
              reader)
        }
        2 -> {
          minorVersion = intAdapter.fromJson(reader)
          if (minorVersion == null) throw Util.unexpectedNull("minorVersion", "minor_version",
              reader)
        }
        3 -> {
          monitor = stringAdapter.fromJson(reader)
          if (monitor == null) throw Util.unexpectedNull("monitor", "monitor", reader)
        }
        4 -> {
          machine = workoutMachineTypeAdapter.fromJson(reader)
          if (machine == null) throw Util.unexpectedNull("machine", "machine", reader)
        }
        5 -> {
          pm = intAdapter.fromJson(reader)
          if (pm == null) throw Util.unexpectedNull("pm", "pm", reader)
        }
        6 -> {
          hardware = intAdapter.fromJson(reader)
          if (hardware == null) throw Util.unexpectedNull("hardware", "hardware", reader)
        }
        7 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) throw Util.unexpectedNull("status", "status", reader)
        }
        8 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) throw Util.unexpectedNull("description", "description", reader)
        }
        9 -> {
          shortDescription = stringAdapter.fromJson(reader)
          if (shortDescription == null) throw Util.unexpectedNull("shortDescription",
              "short_description", reader)
        }
        10 -> {
          releaseDate = stringAdapter.fromJson(reader)
          if (releaseDate == null) throw Util.unexpectedNull("releaseDate", "release_date", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so extra keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    // Closing the object leaves the reader just past it, which a caller reading a list of these
    // objects needs before it reads the next element.
    reader.endObject()
    // Any key that never appeared throws here through missingProperty. For example, an object
    // without "release_date" reaches this point with releaseDate still null and fails.
    return FirmwareApiModel(
        version = version ?: throw Util.missingProperty("version", "version", reader),
        majorVersion = majorVersion ?: throw Util.missingProperty("majorVersion", "major_version",
            reader),
        minorVersion = minorVersion ?: throw Util.missingProperty("minorVersion", "minor_version",
            reader),
        monitor = monitor ?: throw Util.missingProperty("monitor", "monitor", reader),
        machine = machine ?: throw Util.missingProperty("machine", "machine", reader),
        pm = pm ?: throw Util.missingProperty("pm", "pm", reader),
        hardware = hardware ?: throw Util.missingProperty("hardware", "hardware", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        shortDescription = shortDescription ?: throw Util.missingProperty("shortDescription",
            "short_description", reader),
        releaseDate = releaseDate ?: throw Util.missingProperty("releaseDate", "release_date",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FirmwareApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All properties are non-null, so every key is written and none is omitted.
    writer.beginObject()
    writer.name("version")
    floatAdapter.toJson(writer, value.version)
    writer.name("major_version")
    intAdapter.toJson(writer, value.majorVersion)
    writer.name("minor_version")
    intAdapter.toJson(writer, value.minorVersion)
    writer.name("monitor")
    stringAdapter.toJson(writer, value.monitor)
    writer.name("machine")
    workoutMachineTypeAdapter.toJson(writer, value.machine)
    writer.name("pm")
    intAdapter.toJson(writer, value.pm)
    writer.name("hardware")
    intAdapter.toJson(writer, value.hardware)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("short_description")
    stringAdapter.toJson(writer, value.shortDescription)
    writer.name("release_date")
    stringAdapter.toJson(writer, value.releaseDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FirmwareApiModel").append(')') }
}
