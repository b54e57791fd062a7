/*
 * Converts the single-field profile settings object to and from JSON, skipping any key other than
 * user_weight_class and failing if that key is absent or null.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class ProfileSettingsApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSettingsApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_weight_class")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userWeightClass")

    override fun fromJson(reader: JsonReader): ProfileSettingsApiModel {
        reader.beginObject()
        var userWeightClass: String? = null
        while (reader.hasNext()) {
            // Any other name gives -1, so {"user_weight_class":"x","age":30} skips age and yields
            // userWeightClass "x".
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here throws unexpectedNull; a later duplicate key overwrites an
                // earlier value.
                0 -> userWeightClass = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userWeightClass", "user_weight_class", reader)
            }
        }
        reader.endObject()
        if (userWeightClass == null) throw Util.missingProperty("userWeightClass", "user_weight_class", reader)
        return ProfileSettingsApiModel(userWeightClass)
    }

    override fun toJson(writer: JsonWriter, model: ProfileSettingsApiModel?) {
        // Refuses a null model; callers that want JSON null written must wrap this adapter with
        // nullSafe().
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_weight_class")
        stringAdapter.toJson(writer, model.userWeightClass)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSettingsApiModel)"
}
