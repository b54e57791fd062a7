/*
 * Converts LakeConfig to and from JSON. fromJson reads the four required Int fields and the
 * optional map, then picks a constructor. If the map key appeared, it calls the primary
 * constructor. Otherwise it calls Kotlin's default-argument constructor, found by reflection and
 * cached, so map takes its declared default. toJson writes all five fields in declaration order,
 * including map.
 */
package com.ixravik.domain.models.api.lake

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class LakeConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LakeConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lakeCapacity", "lakeDistanceInMeters",
        "visibleDistance", "buoySpacing", "map"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "lakeCapacity"
    )

    private val nullableLakeLaneConfigurationAdapter: JsonAdapter<LakeLaneConfiguration?> =
        moshi.adapter(
            LakeLaneConfiguration::class.java, emptySet(),
            "map"
        )

    /**
     * Caches the reflective constructor lookup. It is volatile so other threads see it once
     * stored; two threads that race both store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LakeConfig>? = null

    override fun fromJson(reader: JsonReader): LakeConfig {
        var lakeCapacity: Int? = null
        var lakeDistanceInMeters: Int? = null
        var visibleDistance: Int? = null
        var buoySpacing: Int? = null
        var map: LakeLaneConfiguration? = null
        // Marks which parameters still take their default. It starts as all ones, and bit 4 (map,
        // the fifth parameter) is cleared once the map key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any Int field throws unexpectedNull immediately; a
                // missing key is caught only after the object ends.
                0 -> lakeCapacity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lakeCapacity", "lakeCapacity", reader
                )

                1 -> lakeDistanceInMeters = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "lakeDistanceInMeters", "lakeDistanceInMeters", reader
                )

                2 -> visibleDistance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "visibleDistance", "visibleDistance", reader
                )

                3 -> buoySpacing = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "buoySpacing", "buoySpacing", reader
                )

                4 -> {
                    map = nullableLakeLaneConfigurationAdapter.fromJson(reader)
                    // The bit is cleared even when map is JSON null, so an explicit null goes
                    // through the primary constructor and gives the same null result.
                    mask0 = mask0 and 0x00000010.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFEF is -1 with only bit 4 cleared, meaning map was present. For example, input
        // ending in "map":null lands here, while omitting map keeps mask0 at -1 and takes the else
        // branch.
        if (mask0 == 0xFFFFFFEF.toInt()) {
            return LakeConfig(
                lakeCapacity = lakeCapacity ?: throw Util.missingProperty(
                    "lakeCapacity", "lakeCapacity", reader
                ),
                lakeDistanceInMeters = lakeDistanceInMeters ?: throw Util.missingProperty(
                    "lakeDistanceInMeters", "lakeDistanceInMeters", reader
                ),
                visibleDistance = visibleDistance ?: throw Util.missingProperty(
                    "visibleDistance", "visibleDistance", reader
                ),
                buoySpacing = buoySpacing ?: throw Util.missingProperty(
                    "buoySpacing", "buoySpacing", reader
                ),
                map = map
            )
        } else {
            // This signature is the primary constructor's parameters plus an Int mask and a marker
            // parameter, the form Kotlin gives constructors with default arguments.
            val localConstructor: Constructor<LakeConfig> =
                this.constructorRef ?: LakeConfig::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    LakeLaneConfiguration::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // mask0 has bit 4 set, so the constructor substitutes map's default, and the trailing
            // null fills the marker slot. Missing required fields still throw missingProperty
            // before the call.
            return localConstructor.newInstance(
                lakeCapacity ?: throw Util.missingProperty(
                    "lakeCapacity", "lakeCapacity", reader
                ),
                lakeDistanceInMeters ?: throw Util.missingProperty(
                    "lakeDistanceInMeters", "lakeDistanceInMeters", reader
                ),
                visibleDistance ?: throw Util.missingProperty(
                    "visibleDistance", "visibleDistance", reader
                ),
                buoySpacing ?: throw Util.missingProperty(
                    "buoySpacing", "buoySpacing", reader
                ),
                map, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LakeConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lakeCapacity")
        intAdapter.toJson(writer, value.lakeCapacity)
        writer.name("lakeDistanceInMeters")
        intAdapter.toJson(writer, value.lakeDistanceInMeters)
        writer.name("visibleDistance")
        intAdapter.toJson(writer, value.visibleDistance)
        writer.name("buoySpacing")
        intAdapter.toJson(writer, value.buoySpacing)
        writer.name("map")
        nullableLakeLaneConfigurationAdapter.toJson(writer, value.map)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LakeConfig)"
}
