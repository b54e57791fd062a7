/*
 * Wraps another adapter to handle Value<T>. Data is written through the delegate, while NoData and
 * null both become JSON null. Reading always returns Data around whatever the delegate reads, so
 * NoData is never produced on input.
 */
package com.ixravik.domain.adapters

import com.ixravik.domain.models.Value
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal class ValueAdapter<T>(
    private val delegate: JsonAdapter<T>
) : JsonAdapter<Value<T>> () {

    @ToJson
    override fun toJson(writer: JsonWriter, value: Value<T>?) {
        when(value) {
            is Value.NoData -> writer.nullValue()
            is Value.Data -> delegate.toJson(writer, value.data)
            else -> writer.nullValue()
        }
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Value<T> {
        return Value.Data(delegate.fromJson(reader) as T)
    }
}
