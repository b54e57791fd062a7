/*
 * Handles the outer response object, whose "success" value is itself an object decoded by the
 * FirmwareUpdateRegisterResponseApiModel adapter fetched from Moshi. For example,
 * {"success":{"success":true}} becomes
 * FirmwareUpdateRegisterResponse(FirmwareUpdateRegisterResponseApiModel(true)). The outer and
 * inner "success" keys are read at different nesting levels. Unknown names are skipped, and toJson
 * writes the single key back under the same name.
 */
package com.ixravik.api.models.firmware

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FirmwareUpdateRegisterResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirmwareUpdateRegisterResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
    )

    /**
     * The adapter is typed as nullable to match the model's optional field, so an absent key
     * simply leaves the inner model null.
     */
    private val nullableFirmwareUpdateRegisterResponseApiModelAdapter: JsonAdapter<FirmwareUpdateRegisterResponseApiModel?> =
        moshi.adapter<FirmwareUpdateRegisterResponseApiModel?>(
            FirmwareUpdateRegisterResponseApiModel::class.java,
            emptySet(),
            "success",
        )

    override fun fromJson(reader: JsonReader): FirmwareUpdateRegisterResponse {
        var success: FirmwareUpdateRegisterResponseApiModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val _selectIndex = reader.selectName(options)
            when (_selectIndex) {
                // Delegating here consumes the whole nested object, which leaves the reader on the
                // next outer name.
                0 -> success = nullableFirmwareUpdateRegisterResponseApiModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FirmwareUpdateRegisterResponse(
            success = success,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FirmwareUpdateRegisterResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableFirmwareUpdateRegisterResponseApiModelAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FirmwareUpdateRegisterResponse)"
}
