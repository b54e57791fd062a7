/*
 * Converts AldeRexConfigurationsApiModel to and from a JSON object with Moshi, passing the list
 * contents to an adapter for List<WorkoutScreenConfigurationApiModel> taken from the supplied
 * Moshi instance. Reading walks the object's names and matches each against a prebuilt options
 * table. Unknown names are skipped, and the configurations value is kept. A missing or null
 * configurations value makes reading throw, so a returned model always holds a non-null list.
 * Writing rejects a null model and emits exactly one key.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class AldeRexConfigurationsApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AldeRexConfigurationsApiModel>() {
    /**
     * Index 0 of this table is the configurations key, and selectName returns -1 for any other
     * name.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("configurations")

    private val listOfWorkoutScreenConfigurationApiModelAdapter:
            JsonAdapter<List<WorkoutScreenConfigurationApiModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            WorkoutScreenConfigurationApiModel::class.java),
                    emptySet(), "configurationList")

    public override fun fromJson(reader: JsonReader): AldeRexConfigurationsApiModel {
        reader.beginObject()
        var configurationList: List<WorkoutScreenConfigurationApiModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If configurations appears twice, the later value overwrites the earlier one.
                0 -> configurationList =
                        listOfWorkoutScreenConfigurationApiModelAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("configurationList", "configurations", reader)
            }
        }
        reader.endObject()
        // The null check here catches a key that never appeared, which is a different error from
        // an explicit JSON null caught above.
        return AldeRexConfigurationsApiModel(
                configurationList = configurationList ?:
                throw Util.missingProperty("configurationList", "configurations", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AldeRexConfigurationsApiModel?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configurations")
        listOfWorkoutScreenConfigurationApiModelAdapter.toJson(writer,
                value_.configurationList)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(AldeRexConfigurationsApiModel)"
}
