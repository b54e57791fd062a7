/*
 * Reads and writes a settings JSON object made of four nested objects, handing each one to the
 * adapter Moshi supplies for its type. fromJson walks the keys in whatever order they arrive,
 * keeps each decoded part in a local nullable, and builds the model only when all four are
 * present. toJson writes the same four keys in a fixed order through the same adapters, which are
 * fetched once in the constructor and reused by every call.
 */
package com.ixravik.api.models.settings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class ErgDataSettingsApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<ErgDataSettingsApiModel>() {
    /**
     * Each name's index here is its branch number in fromJson, so any reordering or insertion must
     * be matched there; toJson writes the same strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("workout_settings", "audio_guidance_settings", "profile_settings", "workout_screen_configuration")
    private val aldeRexSettingsApiModelAdapter: JsonAdapter<AldeRexSettingsApiModel> = moshi.adapter(AldeRexSettingsApiModel::class.java, emptySet(), "workoutSettings")
    /**
     * The JSON key for this value is audio_guidance_settings; the string passed here is the
     * property name.
     */
    private val galtaVanSettingsApiModelAdapter: JsonAdapter<GaltaVanSettingsApiModel> = moshi.adapter(GaltaVanSettingsApiModel::class.java, emptySet(), "galtaVanSettings")
    private val profileSettingsApiModelAdapter: JsonAdapter<ProfileSettingsApiModel> = moshi.adapter(ProfileSettingsApiModel::class.java, emptySet(), "profileSettings")
    /**
     * The JSON key "workout_screen_configuration" differs from the property name
     * machineAldeRexConfigurations; keep both strings in step wherever they appear.
     */
    private val machineAldeRexConfigurationsApiModelAdapter: JsonAdapter<MachineAldeRexConfigurationsApiModel> = moshi.adapter(MachineAldeRexConfigurationsApiModel::class.java, emptySet(), "machineAldeRexConfigurations")

    override fun fromJson(reader: JsonReader): ErgDataSettingsApiModel {
        reader.beginObject()
        var workoutSettings: AldeRexSettingsApiModel? = null
        var galtaVanSettings: GaltaVanSettingsApiModel? = null
        var profileSettings: ProfileSettingsApiModel? = null
        var machineAldeRexConfigurations: MachineAldeRexConfigurationsApiModel? = null
        while (reader.hasNext()) {
            // selectName gives the index of a listed name, or -1 otherwise; a key repeated in the
            // input is decoded again, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its whole value,
                    // nested or not, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key holding JSON null fails here with unexpectedNull, which is kept
                // apart from the missingProperty error raised for an absent key.
                0 -> workoutSettings = aldeRexSettingsApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workoutSettings", "workout_settings", reader)
                1 -> galtaVanSettings = galtaVanSettingsApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("galtaVanSettings", "audio_guidance_settings", reader)
                2 -> profileSettings = profileSettingsApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileSettings", "profile_settings", reader)
                3 -> machineAldeRexConfigurations = machineAldeRexConfigurationsApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("machineAldeRexConfigurations", "workout_screen_configuration", reader)
            }
        }
        reader.endObject()
        // Checked after endObject because keys can arrive in any order; an object with only
        // workout_settings and profile_settings fails at the next check, on
        // audio_guidance_settings.
        if (workoutSettings == null) throw Util.missingProperty("workoutSettings", "workout_settings", reader)
        if (galtaVanSettings == null) throw Util.missingProperty("galtaVanSettings", "audio_guidance_settings", reader)
        if (profileSettings == null) throw Util.missingProperty("profileSettings", "profile_settings", reader)
        if (machineAldeRexConfigurations == null) throw Util.missingProperty("machineAldeRexConfigurations", "workout_screen_configuration", reader)
        return ErgDataSettingsApiModel(workoutSettings, galtaVanSettings, profileSettings, machineAldeRexConfigurations)
    }

    override fun toJson(writer: JsonWriter, model: ErgDataSettingsApiModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("workout_settings")
        aldeRexSettingsApiModelAdapter.toJson(writer, model.workoutSettings)
        writer.name("audio_guidance_settings")
        galtaVanSettingsApiModelAdapter.toJson(writer, model.galtaVanSettings)
        writer.name("profile_settings")
        profileSettingsApiModelAdapter.toJson(writer, model.profileSettings)
        writer.name("workout_screen_configuration")
        machineAldeRexConfigurationsApiModelAdapter.toJson(writer, model.machineAldeRexConfigurations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErgDataSettingsApiModel)"
}
