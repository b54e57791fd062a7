package com.ixravik.api.models

import bp.b0_2
import bp.f0_2
import bp.i0_2
import bp.r_2
import bp.w_2

class ApiErrorResponseModelJsonAdapter(moshi: f0_2):r_2<ApiErrorResponseModel?>() {
    private val options: w_2.a_2

    private val nullableIntAdapter: r_2<Int?>
    private val nullableStringAdapter: r_2<String?>
    private val nullableMapOfStringListOfStringAdapter: r_2<Map<String, List<String>>?>

    init {
        options = w_2.a_2.a("status_code", "message", "errors")

        // Each adapter is looked up once per instance and reused for every read and write.
        nullableIntAdapter = moshi.c(Int::class.javaObjectType, emptySet(), "statusCode")
        nullableStringAdapter = moshi.c(String::class.java, emptySet(), "message")
        nullableMapOfStringListOfStringAdapter = moshi.c(
            i0_2.d(
                Map::class.java, String::class.java,i0_2.d(
                    MutableList::class.java, String::class.java)
            ), emptySet(), "errors"
        )
    }
    /**
     * Every field starts null, so a key missing from the JSON leaves it null. A repeated key keeps
     * its last value.
     */
    override fun fromJson(reader: w_2): ApiErrorResponseModel? {
        reader.c()
        var statusCode: Int? = null
        var message: String? = null
        var errors: Map<String, List<String>>? = null
        while (reader.i()) {
            // Branch numbers must match the positions of names in options: 0 is status_code, 1 is
            // message, 2 is errors. Reordering either side swaps fields.
            when (reader.L(options)) {
                -1 -> {
                    reader.S()
                    reader.X()
                }

                0 -> statusCode = nullableIntAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> errors = nullableMapOfStringListOfStringAdapter.fromJson(reader)

            }
        }
        reader.f()
        return ApiErrorResponseModel(
            statusCode = statusCode,
            message = message,
            errors = errors
        )
    }

    /**
     * A null value throws here instead of writing JSON null. All three keys are written for every
     * non-null value.
     */
    override fun toJson(writer: b0_2, value_: ApiErrorResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()
        writer.k("status_code")
        nullableIntAdapter.toJson(writer, value_.statusCode)

        writer.k("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.k("errors")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value_.errors)

        writer.h()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiErrorResponseModel)"
    }
}
