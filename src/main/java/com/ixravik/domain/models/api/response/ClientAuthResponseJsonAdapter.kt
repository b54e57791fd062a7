/*
 * Converts ClientAuthResponse to and from JSON for three keys only. fromJson collects values into
 * nullable locals while scanning the object and checks that each one is present after endObject.
 * toJson writes access_token, token_type and expires_in in that order.
 */
package com.ixravik.domain.models.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClientAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClientAuthResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "token_type", "expires_in")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): ClientAuthResponse {
        reader.beginObject()
        var accessToken: String? = null
        var tokenType: String? = null
        var expiresIn: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key holding JSON null fails immediately, before the rest of the object
                // is read.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> tokenType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                2 -> expiresIn = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, hence skipName before
                    // skipValue; for example, {"refresh_token":"r", ...} parses with that pair
                    // dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, so key order in the input does not matter, but a missing
        // expires_in still fails.
        return ClientAuthResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientAuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expiresIn)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ClientAuthResponse)"
    }
}
