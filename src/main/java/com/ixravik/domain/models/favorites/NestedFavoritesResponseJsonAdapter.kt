/*
 * Converts NestedFavoritesResponse to and from a JSON object with optional order and data keys.
 * fromJson records in a bit mask which keys appeared. If both appeared, it calls the normal
 * constructor. Otherwise it calls Kotlin's synthetic defaults constructor, so that absent
 * properties take their declared defaults; that constructor is found by reflection once and then
 * cached. toJson always writes both keys.
 */
package com.ixravik.domain.models.favorites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NestedFavoritesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NestedFavoritesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order", "data")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")
    private val nullableFavoritesResponseAdapter: JsonAdapter<FavoritesResponse?> =
        moshi.adapter(FavoritesResponse::class.java, emptySet(), "data")

    /**
     * The defaults constructor is looked up when the first partial object is parsed and is reused
     * after that.
     */
    @Volatile
    private var constructorRef: Constructor<NestedFavoritesResponse>? = null

    override fun fromJson(reader: JsonReader): NestedFavoritesResponse {
        var order: Int? = null
        var data: FavoritesResponse? = null
        // All bits start set, and a bit that is still set marks a parameter that takes its
        // default; bit 0 is order and bit 1 is data.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed instead of the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    data = nullableFavoritesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 has every bit set except bits 0 and 1, meaning both keys were read; with only order
        // present the mask is -2, so data keeps its bit and takes its default.
        return if (mask0 == -4) {
            NestedFavoritesResponse(order = order, data = data)
        } else {
            val constructor = constructorRef ?: NestedFavoritesResponse::class.java.getDeclaredConstructor(
                Integer::class.java,
                FavoritesResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments follow the synthetic signature: the declared parameters, then the
            // mask, then a null marker.
            constructor.newInstance(order, data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NestedFavoritesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        // A null order is written as JSON null, and the writer also drops the name unless
        // serializeNulls is on.
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("data")
        nullableFavoritesResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NestedFavoritesResponse)"
}
