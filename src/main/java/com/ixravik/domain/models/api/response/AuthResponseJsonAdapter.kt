/*
 * Converts AuthResponse to and from a JSON object with snake_case keys. fromJson scans keys in any
 * order into nullable locals, matching names by index against options, and checks that each field
 * is present only after the closing brace. toJson writes the four keys in a fixed order. Both
 * directions share the string and int adapters taken once from the Moshi passed to the
 * constructor.
 */
package com.ixravik.domain.models.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {

    /**
     * The index of each name here is what the when branches in fromJson match on, so reordering
     * these names means reordering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "access_token",
            "token_type",
            "expires_in",
            "refresh_token"
        )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")
    /**
     * Primitive int adapter, so expires_in is read from a JSON number into a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): AuthResponse {
        reader.beginObject()
        var accessToken: String? = null
        var tokenType: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once, naming both the property
                // and the JSON key; a repeated key simply overwrites the earlier value.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> tokenType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                2 -> expiresIn = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                3 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped; for example, an extra "scope" key is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the input leaves its local null, so a body without refresh_token
        // fails here instead of producing a partial object.
        return AuthResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken = refreshToken
                ?: throw Util.missingProperty("refreshToken", "refresh_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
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
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthResponse)"
    }
}
