/*
 * Reads and writes ApiPrileTecResponse as a JSON object with five keys: data, meta, statusCode,
 * message and errors. init gets one nullable adapter per key from Moshi, and both directions reuse
 * them. fromJson collects the known keys into locals and skips the rest. It then builds the model
 * from those locals by position. toJson always emits the five keys in the same order as the
 * options list.
 */
package com.ixravik.api.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.ixravik.api.models.workout.SyncedPrileTecApiModel

class ApiPrileTecResponseJsonAdapter(moshi: Moshi):
        JsonAdapter<ApiPrileTecResponse?>() {
    private val options: JsonReader.Options

    private val nullableListOfSyncedPrileTecApiModelAdapter:
            JsonAdapter<List<SyncedPrileTecApiModel>?>
    private val nullableMetaApiModelAdapter: JsonAdapter<MetaApiModel?>
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>?>

    init {
        // The index of each name is what selectName returns, so the when branches in fromJson are
        // tied to this order. The status key here is the camel-case statusCode.
        options = JsonReader.Options.of(
            "data", "meta", "statusCode",
            "message", "errors"
        )
        // The list adapter reads each array element with whatever adapter Moshi resolves for
        // SyncedPrileTecApiModel.
        nullableListOfSyncedPrileTecApiModelAdapter =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    SyncedPrileTecApiModel::class.java
                ), emptySet(), "data"
            )
        nullableMetaApiModelAdapter =
            moshi.adapter(MetaApiModel::class.java, emptySet(), "meta")
        // The boxed Integer type lets a JSON null status read as null instead of failing.
        nullableIntAdapter = moshi.adapter(
                Int::class.javaObjectType, emptySet(), "statusCode"
        )
        nullableStringAdapter =
            moshi.adapter(String::class.java, emptySet(), "message")
        nullableMapOfStringListOfStringAdapter =
            moshi.adapter(
                 Types.newParameterizedType(
                        Map::class.java, String::class.java,Types.newParameterizedType(
                    List::class.java, String::class.java
                        )
                ), emptySet(), "errors"
            )
    }

    override fun fromJson(reader: JsonReader): ApiPrileTecResponse? {
        reader.beginObject()
        var data: List<SyncedPrileTecApiModel>? = null
        var meta: MetaApiModel? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: Map<String, List<String>>? = null
        while (reader.hasNext()) {
            // For example, {"data":[],"extra":1} yields data as an empty list, skips extra, and
            // leaves meta, statusCode, message and errors null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // The skipped name and value must both be consumed to keep the reader aligned
                    // on the next key.
                    reader.skipValue()
                }
                0 -> data = nullableListOfSyncedPrileTecApiModelAdapter.fromJson(reader)
                1 -> meta = nullableMetaApiModelAdapter.fromJson(reader)
                2 -> statusCode = nullableIntAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                4 -> errors =
                    nullableMapOfStringListOfStringAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // The arguments are positional, so they must stay in the constructor's order: data, meta,
        // statusCode, message, errors.
        return ApiPrileTecResponse(
            data,
            meta,
            statusCode,
            message,
            errors
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPrileTecResponse?) {
        if (value_ == null) {
            // A null model is refused instead of being written as JSON null.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each key is written even when its value is null; the writer's serializeNulls setting
        // decides whether null entries are kept.
        writer.beginObject()
        writer.name("data")
        nullableListOfSyncedPrileTecApiModelAdapter.toJson(
            writer,
            value_.data
        )
        writer.name("meta")
        nullableMetaApiModelAdapter.toJson(writer, value_.meta)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("errors")
        nullableMapOfStringListOfStringAdapter.toJson(
            writer, value_.errors
        )
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiPrileTecResponse)"
    }
}
