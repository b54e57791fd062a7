/*
 * Converts a workout screen configuration to and from JSON, with screen_type going through Moshi's
 * int adapter and elements going through a list adapter built from a parameterized List type. Both
 * keys are required but may come in any order, unknown keys are skipped, and toJson writes
 * screen_type then elements.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class WorkoutScreenConfigurationApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutScreenConfigurationApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_type", "elements")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "screenType")
    /**
     * The element type is spelled out with Types.newParameterizedType because a List class object
     * carries no type argument at runtime; Moshi then decodes each array item with the element's
     * adapter.
     */
    private val listOfWorkoutScreenElementApiModelAdapter: JsonAdapter<List<WorkoutScreenElementApiModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WorkoutScreenElementApiModel::class.java), emptySet(), "elements")

    override fun fromJson(reader: JsonReader): WorkoutScreenConfigurationApiModel {
        reader.beginObject()
        var screenType: Int? = null
        var elements: List<WorkoutScreenElementApiModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> screenType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenType", "screen_type", reader)
                // An empty JSON array is accepted and gives an empty list; only a null value or an
                // absent key fails.
                1 -> elements = listOfWorkoutScreenElementApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elements", "elements", reader)
            }
        }
        reader.endObject()
        if (screenType == null) throw Util.missingProperty("screenType", "screen_type", reader)
        if (elements == null) throw Util.missingProperty("elements", "elements", reader)
        return WorkoutScreenConfigurationApiModel(screenType, elements)
    }

    override fun toJson(writer: JsonWriter, model: WorkoutScreenConfigurationApiModel?) {
        // Refuses null; wrap with nullSafe() to write JSON null instead.
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_type")
        intAdapter.toJson(writer, model.screenType)
        writer.name("elements")
        listOfWorkoutScreenElementApiModelAdapter.toJson(writer, model.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WorkoutScreenConfigurationApiModel)"
}
