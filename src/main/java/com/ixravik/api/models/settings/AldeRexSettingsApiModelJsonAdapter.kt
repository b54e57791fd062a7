/*
 * Converts AldeRexSettingsApiModel to and from a flat JSON object of six keys using Moshi. The
 * four screen flags share one Boolean adapter, while the rower type and unit system use String and
 * Int adapters, all taken from the Moshi instance passed in. Reading collects each key into a
 * nullable local and skips unknown keys. It builds the model only after the object closes, so the
 * order of keys in the input does not matter. Writing emits the keys in a fixed order that matches
 * the options table.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class AldeRexSettingsApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AldeRexSettingsApiModel>() {
    /**
     * Positions here are the branch numbers in fromJson, so is_small_screen_on matches 2 and
     * unit_system matches 5. Reordering this list without changing the branches would put values
     * into the wrong fields.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("is_graph_screen_on", "is_table_screen_on",
            "is_small_screen_on", "is_large_screen_on", "row_erg_type",
            "unit_system")

    /**
     * One Boolean adapter serves all four flags, even though it is requested under the first
     * flag's name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "isGraphScreenEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "rowErgType")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "unitSystem")

    public override fun fromJson(reader: JsonReader): AldeRexSettingsApiModel {
        reader.beginObject()
        // Null in these locals means the key has not been seen yet; an explicit JSON null is
        // handled separately and throws at once in the branches below.
        var isGraphScreenEnabled: Boolean? = null
        var isTableScreenEnabled: Boolean? = null
        var isSmallScreenEnabled: Boolean? = null
        var isLargeScreenEnabled: Boolean? = null
        var rowErgType: String? = null
        var unitSystem: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key with a null value fails right here through unexpectedNull rather
                // than at the end, so {"is_graph_screen_on": null} throws before later keys are
                // read.
                0 -> isGraphScreenEnabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isGraphScreenEnabled",
                        "is_graph_screen_on", reader)
                1 -> isTableScreenEnabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isTableScreenEnabled",
                        "is_table_screen_on", reader)
                2 -> isSmallScreenEnabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isSmallScreenEnabled",
                        "is_small_screen_on", reader)
                3 -> isLargeScreenEnabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isLargeScreenEnabled",
                        "is_large_screen_on", reader)
                4 -> rowErgType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rowErgType", "row_erg_type", reader)
                5 -> unitSystem = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("unitSystem", "unit_system", reader)
            }
        }
        reader.endObject()
        // Any key that never appeared fails here through missingProperty. Arguments are checked in
        // order, so if both is_graph_screen_on and unit_system are absent, the error names
        // is_graph_screen_on.
        return AldeRexSettingsApiModel(
                isGraphScreenEnabled = isGraphScreenEnabled ?:
                throw Util.missingProperty("isGraphScreenEnabled", "is_graph_screen_on",
                reader),
                isTableScreenEnabled = isTableScreenEnabled ?:
                throw Util.missingProperty("isTableScreenEnabled",
                "is_table_screen_on", reader),
                isSmallScreenEnabled = isSmallScreenEnabled ?:
                throw Util.missingProperty("isSmallScreenEnabled",
                "is_small_screen_on", reader),
                isLargeScreenEnabled = isLargeScreenEnabled ?:
                throw Util.missingProperty("isLargeScreenEnabled",
                "is_large_screen_on", reader),
                rowErgType = rowErgType ?: throw Util.missingProperty("rowErgType",
                "row_erg_type", reader),
                unitSystem = unitSystem ?: throw Util.missingProperty("unitSystem",
                "unit_system", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AldeRexSettingsApiModel?) {
        // This adapter never writes JSON null itself; a caller that needs nullable output must
        // wrap it with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_graph_screen_on")
        booleanAdapter.toJson(writer, value_.isGraphScreenEnabled)
        writer.name("is_table_screen_on")
        booleanAdapter.toJson(writer, value_.isTableScreenEnabled)
        writer.name("is_small_screen_on")
        booleanAdapter.toJson(writer, value_.isSmallScreenEnabled)
        writer.name("is_large_screen_on")
        booleanAdapter.toJson(writer, value_.isLargeScreenEnabled)
        writer.name("row_erg_type")
        stringAdapter.toJson(writer, value_.rowErgType)
        writer.name("unit_system")
        intAdapter.toJson(writer, value_.unitSystem)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(AldeRexSettingsApiModel)"
}
