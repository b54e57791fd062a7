package com.ixravik.api.models.settings

import bp.b0_2
import bp.f0_2
import bp.r_2
import bp.w_2

import dp.c_2

class ProfileSettingsApiModelJsonAdapter(moshi: f0_2) : r_2<ProfileSettingsApiModel>() {
    private val options: w_2.a_2 = w_2.a_2.a("user_weight_class")
    private val stringAdapter: r_2<String> = moshi.c(String::class.java, zq.b0_2.n, "userWeightClass")

    override fun fromJson(reader: w_2): ProfileSettingsApiModel {
        reader.c()
        var userWeightClass: String? = null
        while (reader.i()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.S()
                    reader.X()
                }
                // An empty string is accepted. Only a null value or an absent key fails.
                0 -> userWeightClass = stringAdapter.fromJson(reader) ?: throw c_2.n("userWeightClass", "user_weight_class", reader)
            }
        }
        reader.f()
        // A missing "user_weight_class" fails here, after the object has been fully read.
        if (userWeightClass == null) throw c_2.h("userWeightClass", "user_weight_class", reader)
        return ProfileSettingsApiModel(userWeightClass)
    }

    override fun toJson(writer: b0_2, model: ProfileSettingsApiModel?) {
        if (model == null) {
            // A null model is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("user_weight_class")
        stringAdapter.toJson(writer, model.userWeightClass)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProfileSettingsApiModel)"
}
