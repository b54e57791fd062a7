/*
 * Converts the machine screen configuration object to and from JSON. Both configuration keys share
 * one adapter because they hold the same type, and current_screen goes through Moshi's int
 * adapter. fromJson collects the three values in any key order, skips unknown keys, and builds the
 * model only once all three are present. toJson writes them back in a fixed order.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class MachineAldeRexConfigurationsApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<MachineAldeRexConfigurationsApiModel>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers in fromJson below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ski_row_screen_configuration", "bike_screen_configuration", "current_screen")
    /**
     * One instance serves both the ski/row field and the bike field; the property name given here
     * is only the first of them.
     */
    private val aldeRexConfigurationsApiModelAdapter: JsonAdapter<AldeRexConfigurationsApiModel> = moshi.adapter(AldeRexConfigurationsApiModel::class.java, emptySet(), "rowAndSkiScreensConfigurationsApiModel")
    /**
     * Looked up with the primitive int class, so Moshi supplies its built-in int adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "currentScreen")

    override fun fromJson(reader: JsonReader): MachineAldeRexConfigurationsApiModel {
        reader.beginObject()
        var rowAndSkiScreensConfigurationsApiModel: AldeRexConfigurationsApiModel? = null
        var bikeScreensConfigurationsApiModel: AldeRexConfigurationsApiModel? = null
        var currentScreen: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rowAndSkiScreensConfigurationsApiModel = aldeRexConfigurationsApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rowAndSkiScreensConfigurationsApiModel", "ski_row_screen_configuration", reader)
                // Uses the same adapter as the ski/row branch; only the error labels differ, so an
                // error names the field that actually failed.
                1 -> bikeScreensConfigurationsApiModel = aldeRexConfigurationsApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikeScreensConfigurationsApiModel", "bike_screen_configuration", reader)
                2 -> currentScreen = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentScreen", "current_screen", reader)
            }
        }
        reader.endObject()
        // Example: an object with ski_row_screen_configuration and current_screen but no bike key
        // gets through the loop, passes this check and fails at the bike check below with
        // missingProperty.
        if (rowAndSkiScreensConfigurationsApiModel == null) throw Util.missingProperty("rowAndSkiScreensConfigurationsApiModel", "ski_row_screen_configuration", reader)
        if (bikeScreensConfigurationsApiModel == null) throw Util.missingProperty("bikeScreensConfigurationsApiModel", "bike_screen_configuration", reader)
        if (currentScreen == null) throw Util.missingProperty("currentScreen", "current_screen", reader)
        return MachineAldeRexConfigurationsApiModel(rowAndSkiScreensConfigurationsApiModel, bikeScreensConfigurationsApiModel, currentScreen)
    }

    override fun toJson(writer: JsonWriter, model: MachineAldeRexConfigurationsApiModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ski_row_screen_configuration")
        aldeRexConfigurationsApiModelAdapter.toJson(writer, model.rowAndSkiScreensConfigurationsApiModel)
        writer.name("bike_screen_configuration")
        aldeRexConfigurationsApiModelAdapter.toJson(writer, model.bikeScreensConfigurationsApiModel)
        writer.name("current_screen")
        intAdapter.toJson(writer, model.currentScreen)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MachineAldeRexConfigurationsApiModel)"
}
