/*
 * Reads and writes StrokeApiModel as a flat JSON object with the keys t, d, p, spm and hr.
 * fromJson matches each key by its index in the options table and feeds the value through a single
 * shared nullable Int adapter. Because no property has a default, it then builds the model with
 * the constructor directly. toJson emits the five keys in the same order they are declared.
 */
package com.ixravik.api.models.workout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class StrokeApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<StrokeApiModel>() {

    /**
     * Indices 0 to 4 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("t", "d", "p", "spm", "hr")
    /**
     * One boxed Integer adapter serves all five properties, so JSON null is accepted for each of
     * them.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "time")

    override fun fromJson(reader: JsonReader): StrokeApiModel {
        var time: Int? = null
        var distance: Int? = null
        var pace: Int? = null
        var strokeRate: Int? = null
        var heartRate: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    time = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    distance = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    pace = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    strokeRate = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    heartRate = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Keys missing from the object stay null and raise no error. For example, {"t":1200}
        // yields time 1200 with the other four properties null.
        return StrokeApiModel(time = time,
                              distance = distance,
                              pace = pace,
                              strokeRate = strokeRate,
                              heartRate = heartRate)
    }

    override fun toJson(writer: JsonWriter, value_: StrokeApiModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null; the writer's serializeNulls setting
        // decides whether those pairs appear.
        writer.beginObject()
        writer.name("t")
        nullableIntAdapter.toJson(writer, value_.time)
        writer.name("d")
        nullableIntAdapter.toJson(writer, value_.distance)
        writer.name("p")
        nullableIntAdapter.toJson(writer, value_.pace)
        writer.name("spm")
        nullableIntAdapter.toJson(writer, value_.strokeRate)
        writer.name("hr")
        nullableIntAdapter.toJson(writer, value_.heartRate)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("StrokeApiModel")
        append(')')
    }
}
