/*
 * Converts FirmwareUpdateRegisterRequestApiModel to and from JSON and requires all three fields.
 * fromJson reads the names in any order into nullable locals and rejects an explicit JSON null at
 * once with Util.unexpectedNull. After the object closes, it rejects any absent key with
 * Util.missingProperty, and only then are all constructor arguments known to be non-null. toJson
 * writes file, client and serial_number in that order.
 */
package com.ixravik.api.models.firmware

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirmwareUpdateRegisterRequestApiModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FirmwareUpdateRegisterRequestApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "file",
        "client",
        "serial_number",
    )

    /**
     * This non-nullable String adapter is reused for both file and client.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "file",
        )

    /**
     * Moshi's adapter for the primitive int type rejects values that are not whole numbers within
     * Int range, such as 1.5.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "serialNumber",
        )

    override fun fromJson(reader: JsonReader): FirmwareUpdateRegisterRequestApiModel {
        // Null here means "not seen yet"; the checks after the loop turn that state into a
        // missing-property error.
        var file_: String? = null
        var client: String? = null
        var serialNumber_: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            val _selectIndex = reader.selectName(options)
            when (_selectIndex) {
                // The elvis turns an explicit JSON null into an error that names both the property
                // and the JSON key, so {"file":null} fails here, during the loop.
                0 ->
                    file_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file", reader)
                1 ->
                    client =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("client", "client", reader)
                2 ->
                    serialNumber_ =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "serialNumber",
                            "serial_number",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in declaration order, so {"file":"a","client":"b"} passes the first two
        // and fails on serial_number; only the first absent key is reported.
        if (file_ == null) {
            throw Util.missingProperty("file_", "file", reader)
        }
        if (client == null) {
            throw Util.missingProperty("client", "client", reader)
        }
        if (serialNumber_ == null) {
            throw Util.missingProperty("serialNumber", "serial_number", reader)
        }

        return FirmwareUpdateRegisterRequestApiModel(
            file = file_,
            client = client,
            serialNumber = serialNumber_,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FirmwareUpdateRegisterRequestApiModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("file")
        stringAdapter.toJson(writer, value_.file)
        writer.name("client")
        stringAdapter.toJson(writer, value_.client)
        writer.name("serial_number")
        intAdapter.toJson(writer, value_.serialNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FirmwareUpdateRegisterRequestApiModel)"
}
