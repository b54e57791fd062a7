/*
 * Converts LakeAuthResponse to and from JSON. fromJson matches each key against a fixed option
 * list and reads its value through String adapters taken from the Moshi instance at construction.
 * It builds the object only after the JSON object is closed. The non-null token is checked twice:
 * an explicit null throws at once, and an absent key throws after the object ends. toJson writes
 * both fields in a fixed order.
 */
package com.ixravik.domain.models.api.lake

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class LakeAuthResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LakeAuthResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken", "token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "refreshToken"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "token"
    )

    override fun toString(): String = "GeneratedJsonAdapter(LakeAuthResponse)"

    override fun fromJson(reader: JsonReader): LakeAuthResponse {
        var refreshToken: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options (0 is refreshToken, 1 is token) or -1 for
            // an unknown key, whose value is skipped whole; a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> refreshToken = nullableStringAdapter.fromJson(reader)
                1 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token", "token", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LakeAuthResponse(
            refreshToken = refreshToken,
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LakeAuthResponse?) {
        // Writing a null value is rejected here, so a nullSafe() wrapper is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
