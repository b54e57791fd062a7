/*
 * Converts LakeJoinedRoomResponse to and from a JSON object with the keys "config" and
 * "userExternalId", handing each value to an adapter obtained from the Moshi instance passed to
 * the constructor. Reading matches each name against a prebuilt options table, keeps the last
 * value seen for each key, and builds the response only after the object closes, so both keys are
 * required and neither may be JSON null. Writing emits both keys in a fixed order.
 */
package com.ixravik.domain.models.api.lake

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LakeJoinedRoomResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LakeJoinedRoomResponse>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering these strings breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("config", "userExternalId")

    private val lakeConfigAdapter: JsonAdapter<LakeConfig> = moshi.adapter(LakeConfig::class.java, emptySet(),
        "config")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userExternalId")

    override fun toString(): String = "GeneratedJsonAdapter(" + "LakeJoinedRoomResponse" + ")"

    override fun fromJson(reader: JsonReader): LakeJoinedRoomResponse {
        var config: LakeConfig? = null
        var userExternalId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each case assigns without
            // checking.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    config = lakeConfigAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("config",
                                    "config", reader)
                }
                1 -> {
                    userExternalId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userExternalId",
                                    "userExternalId", reader)
                }
            }
        }
        reader.endObject()

        // Absent keys are caught here, after endObject, so input holding only "config" fails with
        // a missing-property error naming userExternalId.
        return LakeJoinedRoomResponse(
                config = config ?: throw Util.missingProperty("config", "config", reader),
                userExternalId = userExternalId ?: throw Util.missingProperty("userExternalId", "userExternalId",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LakeJoinedRoomResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("config")
        lakeConfigAdapter.toJson(writer, value.config)
        writer.name("userExternalId")
        stringAdapter.toJson(writer, value.userExternalId)
        writer.endObject()
    }
}
