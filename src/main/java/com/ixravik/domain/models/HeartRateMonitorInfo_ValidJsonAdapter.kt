/*
 * Reads and writes HeartRateMonitorInfo.Valid as a JSON object with three integer fields, all
 * required and non-null. fromJson matches each name against a fixed option list, stores each value
 * in a nullable local, and builds the object only after endObject. toJson writes the same three
 * names in the same order. A single Int adapter, taken from the Moshi passed in, serves all three
 * fields.
 */
package com.ixravik.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class HeartRateMonitorInfo_ValidJsonAdapter(moshi: Moshi) :
    JsonAdapter<HeartRateMonitorInfo.Valid>() {

    /**
     * The index order here matches the 0, 1 and 2 branches in fromJson; reordering one without the
     * other would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("manufacturerID", "deviceType", "beltID")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "manufacturerID")

    override fun toString(): String {
        return "GeneratedJsonAdapter(HeartRateMonitorInfo.Valid)"
    }

    override fun fromJson(reader: JsonReader): HeartRateMonitorInfo.Valid {
        reader.beginObject()
        var manufacturerID: Int? = null
        var deviceType: Int? = null
        var beltID: Int? = null

        // A repeated name overwrites the earlier value. An explicit JSON null throws at once
        // instead of counting as missing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> manufacturerID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("manufacturerID",
                        "manufacturerID", reader)
                1 -> deviceType = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
                2 -> beltID = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("beltID", "beltID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Any field that never appeared in the object throws missingProperty, so {"beltID":3} on
        // its own fails on manufacturerID first.
        return HeartRateMonitorInfo.Valid(
                manufacturerID = manufacturerID
                    ?: throw Util.missingProperty("manufacturerID",
                        "manufacturerID", reader),
                deviceType = deviceType
                    ?: throw Util.missingProperty("deviceType", "deviceType",
                        reader),
                beltID = beltID ?: throw Util.missingProperty("beltID", "beltID",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HeartRateMonitorInfo.Valid?) {
        // Null is rejected here; callers that need null must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("manufacturerID")
        intAdapter.toJson(writer, value.manufacturerID)
        writer.name("deviceType")
        intAdapter.toJson(writer, value.deviceType)
        writer.name("beltID")
        intAdapter.toJson(writer, value.beltID)
        writer.endObject()
    }
}
