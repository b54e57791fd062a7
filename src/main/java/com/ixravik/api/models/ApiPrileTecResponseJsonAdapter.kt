package com.ixravik.api.models

import bp.b0_2
import bp.f0_2
import bp.i0_2
import bp.r_2
import bp.w_2

import com.ixravik.api.models.workout.SyncedPrileTecApiModel

class ApiPrileTecResponseJsonAdapter(moshi: f0_2):
        r_2<ApiPrileTecResponse?>() {
    private val options: w_2.a_2

    private val nullableListOfSyncedPrileTecApiModelAdapter:
            r_2<List<SyncedPrileTecApiModel>?>
    private val nullableMetaApiModelAdapter: r_2<MetaApiModel?>
    private val nullableIntAdapter: r_2<Int?>
    private val nullableStringAdapter: r_2<String?>
    private val nullableMapOfStringListOfStringAdapter: r_2<Map<String, List<String>>?>

    init {
        // This adapter reads and writes the key "statusCode", not "status_code", so only JSON
        // using that exact name fills statusCode.
        options = w_2.a_2.a(
            "data", "meta", "statusCode",
            "message", "errors"
        )
        nullableListOfSyncedPrileTecApiModelAdapter =
            moshi.c(
                i0_2.d(
                    List::class.java,
                    SyncedPrileTecApiModel::class.java
                ), emptySet(), "data"
            )
        nullableMetaApiModelAdapter =
            moshi.c(MetaApiModel::class.java, emptySet(), "meta")
        nullableIntAdapter = moshi.c(
                Int::class.javaObjectType, emptySet(), "statusCode"
        )
        nullableStringAdapter =
            moshi.c(String::class.java, emptySet(), "message")
        nullableMapOfStringListOfStringAdapter =
            moshi.c(
                 i0_2.d(
                        Map::class.java, String::class.java,i0_2.d(
                    List::class.java, String::class.java
                        )
                ), emptySet(), "errors"
            )
    }

    /**
     * All fields default to null, so absent keys stay null. A duplicated key overwrites the
     * earlier value with the later one.
     */
    override fun fromJson(reader: w_2): ApiPrileTecResponse? {
        reader.c()
        var data: List<SyncedPrileTecApiModel>? = null
        var meta: MetaApiModel? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: Map<String, List<String>>? = null
        while (reader.i()) {
            // The indices 0 to 4 follow the order of names in options: data, meta, statusCode,
            // message, errors. Any change must keep both in step.
            when (reader.L(options)) {
                -1 -> {
                    reader.S()
                    reader.X()
                }
                0 -> data = nullableListOfSyncedPrileTecApiModelAdapter.fromJson(reader)
                1 -> meta = nullableMetaApiModelAdapter.fromJson(reader)
                2 -> statusCode = nullableIntAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                4 -> errors =
                    nullableMapOfStringListOfStringAdapter.fromJson(reader)

            }
        }
        reader.f()
        return ApiPrileTecResponse(
            data,
            meta,
            statusCode,
            message,
            errors
        )
    }

    /**
     * A null value throws NullPointerException. For a non-null value all five keys are written in
     * the same order options lists them.
     */
    override fun toJson(writer: b0_2, value_: ApiPrileTecResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The key names written here match those read in fromJson, so a written value reads back
        // into the same fields.
        writer.c()
        writer.k("data")
        nullableListOfSyncedPrileTecApiModelAdapter.toJson(
            writer,
            value_.data
        )
        writer.k("meta")
        nullableMetaApiModelAdapter.toJson(writer, value_.meta)
        writer.k("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)

        writer.k("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.k("errors")
        nullableMapOfStringListOfStringAdapter.toJson(
            writer, value_.errors
        )
        writer.h()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiPrileTecResponse)"
    }
}
