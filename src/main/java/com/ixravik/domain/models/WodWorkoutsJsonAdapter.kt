/*
 * Reads and writes WodWorkouts as a JSON object with the keys rowerg, skierg and bikeerg, all
 * required. fromJson walks the object and matches each name by its index in options. It skips
 * unknown names and decodes each known value with one shared WorkoutTemplate adapter. A JSON null
 * for a key throws at once, while a missing key throws only after the object is closed. toJson
 * writes the three keys in a fixed order and rejects a null root value.
 */
package com.ixravik.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WodWorkoutsJsonAdapter(moshi: Moshi) : JsonAdapter<WodWorkouts>() {

    /**
     * The position of each name here is the index that selectName returns, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rowerg", "skierg", "bikeerg")
    /**
     * All three properties have the same type, so one adapter decodes and encodes each of them.
     */
    private val workoutTemplateAdapter: JsonAdapter<WorkoutTemplate> = moshi.adapter(WorkoutTemplate::class.java, emptySet(), "rowerg")

    override fun fromJson(reader: JsonReader): WodWorkouts {
        var rowerg : WorkoutTemplate? = null
        var skierg : WorkoutTemplate? = null
        var bikeerg: WorkoutTemplate? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unregistered name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Read the "rowerg" property value
                    rowerg = workoutTemplateAdapter.fromJson(reader)
                    if (rowerg == null) {
                        // Fails on an explicit JSON null, before the rest of the object is read.
                        throw Util.unexpectedNull("rowerg", "rowerg", reader)
                    }
                }
                1 -> {
                    // Read the "skierg" property value
                    skierg = workoutTemplateAdapter.fromJson(reader)
                    if (skierg == null) {
                        throw Util.unexpectedNull("skierg", "skierg", reader)
                    }
                }
                2 -> {
                    // Read the "bikeerg" property value
                    bikeerg = workoutTemplateAdapter.fromJson(reader)
                    if (bikeerg == null) {
                        throw Util.unexpectedNull("bikeerg", "bikeerg", reader)
                    }
                }
            }
        }

        reader.endObject()

        // These checks run after endObject, so a key that never appeared is reported only once the
        // whole object has been consumed.
        if (rowerg == null) {
            throw Util.missingProperty("rowerg", "rowerg", reader)
        }
        if (skierg == null) {
            throw Util.missingProperty("skierg", "skierg", reader)
        }
        if (bikeerg == null) {
            throw Util.missingProperty("bikeerg", "bikeerg", reader)
        }

        // Arguments are positional and must follow the constructor order rowerg, skierg, bikeerg.
        return WodWorkouts(rowerg, skierg, bikeerg)
    }

    override fun toJson(writer: JsonWriter, workouts: WodWorkouts?) {
        if (workouts == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rowerg")
        // Output keys follow the same order as the constructor, so reading this output back
        // rebuilds an equal value.
        workoutTemplateAdapter.toJson(writer, workouts.rowerg)
        writer.name("skierg")
        workoutTemplateAdapter.toJson(writer, workouts.skierg)
        writer.name("bikeerg")
        workoutTemplateAdapter.toJson(writer, workouts.bikeerg)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WodWorkouts)"
    }
}
