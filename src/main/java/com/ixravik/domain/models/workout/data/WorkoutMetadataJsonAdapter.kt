/*
 * Converts WorkoutMetadata to and from a JSON object of eight nullable fields, using three shared
 * Moshi adapters for String, boxed Int and boxed Float values. fromJson reads each recognized key
 * into a local that starts null, skips unknown keys, and passes all eight locals positionally to
 * the WorkoutMetadata constructor. toJson writes the same eight names in the same order.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WorkoutMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutMetadata>() {

    /**
     * Each name's position here is the index handled in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "clientVersion", "pmVersion", "firmwareVersion", "serialNumber", "device", "deviceOs",
            "deviceOsVersion", "other")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "clientVersion")

    /**
     * Boxed Integer adapter shared by pmVersion and serialNumber, so JSON null reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "pmVersion")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "firmwareVersion")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("WorkoutMetadata").append(')')
    }

    /**
     * There is no presence mask, so an absent key and an explicit null both yield null, and any
     * defaults declared by WorkoutMetadata's constructor are never used.
     */
    override fun fromJson(reader: JsonReader): WorkoutMetadata {
        var clientVersion: String? = null
        var pmVersion: Int? = null
        var firmwareVersion: Float? = null
        var serialNumber: Int? = null
        var device: String? = null
        var deviceOs: String? = null
        var deviceOsVersion: String? = null
        var other: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> clientVersion = this.nullableStringAdapter.fromJson(reader)
                1 -> pmVersion = this.nullableIntAdapter.fromJson(reader)
                2 -> firmwareVersion = this.nullableFloatAdapter.fromJson(reader)
                3 -> serialNumber = this.nullableIntAdapter.fromJson(reader)
                4 -> device = this.nullableStringAdapter.fromJson(reader)
                5 -> deviceOs = this.nullableStringAdapter.fromJson(reader)
                6 -> deviceOsVersion = this.nullableStringAdapter.fromJson(reader)
                7 -> other = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are positional, so their order must follow the constructor's parameters.
        // Reordering properties in WorkoutMetadata would silently swap values of the same type,
        // such as the five Strings.
        return WorkoutMetadata(
                clientVersion,
                pmVersion,
                firmwareVersion,
                serialNumber,
                device,
                deviceOs,
                deviceOsVersion,
                other
        )
    }

    /**
     * Writes all eight names. A null value's name is kept only if the writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: WorkoutMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientVersion")
        this.nullableStringAdapter.toJson(writer, value_.clientVersion)
        writer.name("pmVersion")
        this.nullableIntAdapter.toJson(writer, value_.pmVersion)
        writer.name("firmwareVersion")
        this.nullableFloatAdapter.toJson(writer, value_.firmwareVersion)
        writer.name("serialNumber")
        this.nullableIntAdapter.toJson(writer, value_.serialNumber)
        writer.name("device")
        this.nullableStringAdapter.toJson(writer, value_.device)
        writer.name("deviceOs")
        this.nullableStringAdapter.toJson(writer, value_.deviceOs)
        writer.name("deviceOsVersion")
        this.nullableStringAdapter.toJson(writer, value_.deviceOsVersion)
        writer.name("other")
        this.nullableStringAdapter.toJson(writer, value_.other)
        writer.endObject()
    }
}
