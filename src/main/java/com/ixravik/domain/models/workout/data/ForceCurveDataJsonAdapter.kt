/*
 * Converts ForceCurveData to and from a JSON object with the keys distance and force. Reading
 * matches each key against a fixed option list, hands the value to a float or int adapter taken
 * from the Moshi instance, and skips unknown keys. It throws if either key is absent or holds
 * null. Writing always emits both keys, distance first.
 */
package com.ixravik.domain.models.workout.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter that reads and writes [ForceCurveData] as a JSON object.
 */
class ForceCurveDataJsonAdapter(moshi: Moshi) : JsonAdapter<ForceCurveData>() {

    /**
     * The order sets the selection indexes: 0 is distance, 1 is force, and -1 is any other name.
     */
    private val options = JsonReader.Options.of("distance", "force")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "distance")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "force")

    override fun fromJson(reader: JsonReader): ForceCurveData {
        reader.beginObject()

        var distance: Float? = null
        var force: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> distance = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)
                1 -> force = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("force", "force", reader)
            }
        }
        reader.endObject()

        // A repeated key overwrites the earlier value, and a missing key throws here, after the
        // object has been closed.
        return ForceCurveData(distance = distance ?: throw Util.missingProperty("distance", "distance", reader), force = force ?: throw Util.missingProperty("force", "force", reader))
    }

    override fun toJson(writer: JsonWriter, data: ForceCurveData?) {

        // A null value throws instead of being written as JSON null.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("distance")
        floatAdapter.toJson(writer, data.distance)
        writer.name("force")
        intAdapter.toJson(writer, data.force)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ForceCurveData)"
    }
}
