/*
 * Converts ApiLakeAuthResponse to and from a JSON object with a single "data" field, handing the
 * nested value to the LakeAuthResponse adapter that Moshi supplies at construction. fromJson walks
 * the object's names, keeps the last "data" value and skips any other key, then requires that
 * "data" was seen and was not null.
 */
package com.ixravik.api.models.lake

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.ixravik.domain.models.api.lake.LakeAuthResponse

import com.squareup.moshi.internal.Util

class ApiLakeAuthResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiLakeAuthResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val lakeAuthResponseAdapter: JsonAdapter<LakeAuthResponse> =
            moshi.adapter(LakeAuthResponse::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ApiLakeAuthResponse)"

    override fun fromJson(reader: JsonReader): ApiLakeAuthResponse {
        reader.beginObject()
        var data: LakeAuthResponse? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other name; if "data" repeats, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> data = lakeAuthResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // After a -1 from selectName the name is still unread, so both the name and
                    // its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLakeAuthResponse(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiLakeAuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        lakeAuthResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
