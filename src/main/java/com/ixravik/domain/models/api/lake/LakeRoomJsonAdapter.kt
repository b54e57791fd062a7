/*
 * Reads and writes LakeRoom as a JSON object with keys "id" and "config", using a String adapter
 * and a LakeConfig adapter taken from the supplied Moshi. fromJson matches each name against the
 * options table and skips unknown keys. Only after the closing brace does it check that both keys
 * were seen, throwing if either is absent, while an explicit JSON null for either throws as soon
 * as it is read. toJson writes id and then config, and it rejects a null LakeRoom.
 */
package com.ixravik.domain.models.api.lake

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LakeRoomJsonAdapter(moshi: Moshi) : JsonAdapter<LakeRoom>() {
    /**
     * Positions here match the when cases in fromJson: "id" is 0 and "config" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "config")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )

    private val lakeConfigAdapter: JsonAdapter<LakeConfig> = moshi.adapter(
        LakeConfig::class.java, emptySet(),
        "config"
    )

    override fun toString(): String = "GeneratedJsonAdapter(" + "LakeRoom" + ")"

    override fun fromJson(reader: JsonReader): LakeRoom {
        var id: String? = null
        var config: LakeConfig? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader
                    )
                }
                1 -> {
                    config = lakeConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "config",
                        "config", reader
                    )
                }
            }
        }
        reader.endObject()

        // For input {"id":"a"}, config stays null and missingProperty reports "config".
        return LakeRoom(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            config = config ?: throw Util.missingProperty("config", "config", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LakeRoom?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("config")
        lakeConfigAdapter.toJson(writer, value.config)
        writer.endObject()
    }
}
