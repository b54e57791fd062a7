/*
 * Adapts enum constants, longs and JSON readers into values through three interface methods. It
 * also has two static helpers, one for building strings and one for checking a zero flag.
 */
package converters

import android.util.JsonReader

import annotations.JsonName

import com.couchbase.lite.internal.core.C4Document
import com.couchbase.lite.internal.utils.Fn

import conversion.ValueConverter

import java.io.IOException

import json.JsonParsing

/**
 * Converts an enum constant to the name given by the [JsonName]
 * annotation on that constant.
 */
class EnumJsonConverter : ValueConverter, Fn.FunctionThrows, JsonParsing.ValueReader {

    override fun enumToString(o: Any?): Any =
        with(o as Enum<*>) {
            // The JsonName annotation is read from the constant's public field. A missing field or
            // annotation fails, getOrThrow rethrows that error, and otherwise the result is the
            // annotation's name.
            runCatching {
                requireNotNull(javaClass.getField(name).getAnnotation(JsonName::class.java))
            }
                .map { it.name }
                .getOrThrow()
        }

    override fun apply(o: Any?): Any = C4Document.D(o as Long)

    @Throws(IOException::class)
    override fun readJson(reader: JsonReader): Any = JsonParsing.readValue(reader)

    companion object {
        @JvmStatic
        fun concat(prefix: String, number: Int, suffix: String): String = prefix + number + suffix

        // Throws a NullPointerException naming [name] when [flag] is zero.
        @JvmStatic
        fun checkNotNullFlag(flag: Int, name: String) {
            if (flag == 0) {
                throw NullPointerException("$name must not be null")
            }
        }
    }
}
