/*
 * Reads and writes ApiLakeConfigResponse as a JSON object holding one "data" field, delegating the
 * nested LakeRoom to the adapter Moshi returns in the constructor. Unknown keys are skipped, and
 * writing emits exactly one "data" entry.
 */
package com.ixravik.api.models.lake

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.ixravik.domain.models.api.lake.LakeRoom

import com.squareup.moshi.internal.Util

class ApiLakeConfigResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiLakeConfigResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val lakeRoomAdapter: JsonAdapter<LakeRoom> =
            moshi.adapter(LakeRoom::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ApiLakeConfigResponse)"

    override fun fromJson(reader: JsonReader): ApiLakeConfigResponse {
        reader.beginObject()
        // Stays null until "data" is read: an explicit JSON null throws unexpectedNull at once,
        // while a missing key throws missingProperty after endObject.
        var data: LakeRoom? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = lakeRoomAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLakeConfigResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiLakeConfigResponse?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() makes it write a
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        lakeRoomAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
