/*
 * Reads and writes ProfileSettings as a JSON object with one required key, handing the value to a
 * Moshi adapter for WeightClass. fromJson matches each name against a prebuilt options list, fails
 * on a null or absent weight class, and skips any other keys. toJson writes the single key and
 * rejects a null value.
 */
package com.ixravik.domain.models.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.ixravik.domain.models.workout.enums.WeightClass
import com.squareup.moshi.internal.Util

class ProfileSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileSettings>() {
    /**
     * selectName returns index 0 from this list for the only known key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userWeightClass")

    private val weightClassAdapter: JsonAdapter<WeightClass> =
        moshi.adapter(WeightClass::class.java, emptySet(), "userWeightClass")

    override fun fromJson(reader: JsonReader): ProfileSettings {
        reader.beginObject()

        var weightClass: WeightClass? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    weightClass = weightClassAdapter.fromJson(reader)
                    if (weightClass == null) {
                        throw Util.unexpectedNull(
                            "userWeightClass",
                            "userWeightClass",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys are dropped, name then value, so extra fields don't break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reached when the key never appeared; a repeated key just keeps its last value.
        if (weightClass == null) {
            throw Util.missingProperty(
                "userWeightClass",
                "userWeightClass",
                reader
            )
        }

        return ProfileSettings(
            userWeightClass = weightClass
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("userWeightClass")
        weightClassAdapter.toJson(writer, value.userWeightClass)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ProfileSettings)"
}
