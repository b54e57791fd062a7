package com.ixravik.api.models.settings

import bp.b0_2
import bp.f0_2
import bp.r_2
import bp.w_2

import dp.c_2

class ErgDataSettingsApiModelJsonAdapter(moshi: f0_2) : r_2<ErgDataSettingsApiModel>() {
    /**
     * Positions in this list are the indices matched in fromJson, so reordering or inserting a key
     * means renumbering the when branches below.
     */
    private val options: w_2.a_2 = w_2.a_2.a("workout_settings", "audio_guidance_settings", "profile_settings", "workout_screen_configuration")
    private val aldeRexSettingsApiModelAdapter: r_2<AldeRexSettingsApiModel> = moshi.c(AldeRexSettingsApiModel::class.java, zq.b0_2.n, "workoutSettings")
    private val galtaVanSettingsApiModelAdapter: r_2<GaltaVanSettingsApiModel> = moshi.c(GaltaVanSettingsApiModel::class.java, zq.b0_2.n, "galtaVanSettings")
    private val profileSettingsApiModelAdapter: r_2<ProfileSettingsApiModel> = moshi.c(ProfileSettingsApiModel::class.java, zq.b0_2.n, "profileSettings")
    /**
     * The JSON key "workout_screen_configuration" differs from the property name
     * machineAldeRexConfigurations; keep both strings in step wherever they appear.
     */
    private val machineAldeRexConfigurationsApiModelAdapter: r_2<MachineAldeRexConfigurationsApiModel> = moshi.c(MachineAldeRexConfigurationsApiModel::class.java, zq.b0_2.n, "machineAldeRexConfigurations")

    override fun fromJson(reader: w_2): ErgDataSettingsApiModel {
        reader.c()
        var workoutSettings: AldeRexSettingsApiModel? = null
        var galtaVanSettings: GaltaVanSettingsApiModel? = null
        var profileSettings: ProfileSettingsApiModel? = null
        var machineAldeRexConfigurations: MachineAldeRexConfigurationsApiModel? = null
        // A key repeated in the object overwrites the earlier value, so the last one wins. Keys
        // outside options reach the -1 branch and do not fail parsing.
        while (reader.i()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.S()
                    reader.X()
                }
                // An explicit JSON null throws here at once, with a different error from the
                // missing-key check after the loop.
                0 -> workoutSettings = aldeRexSettingsApiModelAdapter.fromJson(reader) ?: throw c_2.n("workoutSettings", "workout_settings", reader)
                1 -> galtaVanSettings = galtaVanSettingsApiModelAdapter.fromJson(reader) ?: throw c_2.n("galtaVanSettings", "audio_guidance_settings", reader)
                2 -> profileSettings = profileSettingsApiModelAdapter.fromJson(reader) ?: throw c_2.n("profileSettings", "profile_settings", reader)
                3 -> machineAldeRexConfigurations = machineAldeRexConfigurationsApiModelAdapter.fromJson(reader) ?: throw c_2.n("machineAldeRexConfigurations", "workout_screen_configuration", reader)
            }
        }
        reader.f()
        // All four fields are required. A key absent from the input fails here, naming both the
        // property and its JSON key.
        if (workoutSettings == null) throw c_2.h("workoutSettings", "workout_settings", reader)
        if (galtaVanSettings == null) throw c_2.h("galtaVanSettings", "audio_guidance_settings", reader)
        if (profileSettings == null) throw c_2.h("profileSettings", "profile_settings", reader)
        if (machineAldeRexConfigurations == null) throw c_2.h("machineAldeRexConfigurations", "workout_screen_configuration", reader)
        return ErgDataSettingsApiModel(workoutSettings, galtaVanSettings, profileSettings, machineAldeRexConfigurations)
    }

    override fun toJson(writer: b0_2, model: ErgDataSettingsApiModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, in this fixed order.
        writer.c()
        writer.k("workout_settings")
        aldeRexSettingsApiModelAdapter.toJson(writer, model.workoutSettings)
        writer.k("audio_guidance_settings")
        galtaVanSettingsApiModelAdapter.toJson(writer, model.galtaVanSettings)
        writer.k("profile_settings")
        profileSettingsApiModelAdapter.toJson(writer, model.profileSettings)
        writer.k("workout_screen_configuration")
        machineAldeRexConfigurationsApiModelAdapter.toJson(writer, model.machineAldeRexConfigurations)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErgDataSettingsApiModel)"
}
