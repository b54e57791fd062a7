/*
 * Reads and writes FirmwareUpdateRegisterResponseApiModel as an object with a single optional
 * "success" flag. fromJson keeps the last "success" value it sees and skips other names, so both
 * {} and {"success":null} give success = null. toJson names the key every time, though a null
 * value may be dropped unless the writer serializes nulls.
 */
package com.ixravik.api.models.firmware

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FirmwareUpdateRegisterResponseApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirmwareUpdateRegisterResponseApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
    )

    /**
     * The boxed Boolean type is used so that a JSON null can be read and written instead of being
     * rejected, as it would be for a primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType,
            emptySet(),
            "success",
        )

    override fun fromJson(reader: JsonReader): FirmwareUpdateRegisterResponseApiModel {
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val _selectIndex = reader.selectName(options)
            when (_selectIndex) {
                0 -> success = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FirmwareUpdateRegisterResponseApiModel(
            success = success,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FirmwareUpdateRegisterResponseApiModel?,
    ) {
        // Callers must not pass null here directly; wrapping this adapter with nullSafe() handles
        // null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FirmwareUpdateRegisterResponseApiModel)"
}
