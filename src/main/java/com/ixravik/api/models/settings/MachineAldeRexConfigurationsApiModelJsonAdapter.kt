package com.ixravik.api.models.settings

import bp.b0_2
import bp.f0_2
import bp.r_2
import bp.w_2

import dp.c_2

class MachineAldeRexConfigurationsApiModelJsonAdapter(moshi: f0_2) : r_2<MachineAldeRexConfigurationsApiModel>() {
    /**
     * Indices 0, 1 and 2 match the when branches in fromJson, so keep the two in step.
     */
    private val options: w_2.a_2 = w_2.a_2.a("ski_row_screen_configuration", "bike_screen_configuration", "current_screen")
    /**
     * One adapter serves both the ski/row and bike fields because they share a type. The property
     * name given here names only the first.
     */
    private val aldeRexConfigurationsApiModelAdapter: r_2<AldeRexConfigurationsApiModel> = moshi.c(AldeRexConfigurationsApiModel::class.java, zq.b0_2.n, "rowAndSkiScreensConfigurationsApiModel")
    /**
     * Built for the primitive int, so currentScreen has no nullable form. A JSON null fails in the
     * branch for index 2 instead of yielding null.
     */
    private val intAdapter: r_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, zq.b0_2.n, "currentScreen")

    override fun fromJson(reader: w_2): MachineAldeRexConfigurationsApiModel {
        reader.c()
        var rowAndSkiScreensConfigurationsApiModel: AldeRexConfigurationsApiModel? = null
        var bikeScreensConfigurationsApiModel: AldeRexConfigurationsApiModel? = null
        var currentScreen: Int? = null
        while (reader.i()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.S()
                    reader.X()
                }
                0 -> rowAndSkiScreensConfigurationsApiModel = aldeRexConfigurationsApiModelAdapter.fromJson(reader) ?: throw c_2.n("rowAndSkiScreensConfigurationsApiModel", "ski_row_screen_configuration", reader)
                1 -> bikeScreensConfigurationsApiModel = aldeRexConfigurationsApiModelAdapter.fromJson(reader) ?: throw c_2.n("bikeScreensConfigurationsApiModel", "bike_screen_configuration", reader)
                2 -> currentScreen = intAdapter.fromJson(reader) ?: throw c_2.n("currentScreen", "current_screen", reader)
            }
        }
        reader.f()
        // Checked only after the whole object is read, so an absent key fails after every other
        // key has been consumed.
        if (rowAndSkiScreensConfigurationsApiModel == null) throw c_2.h("rowAndSkiScreensConfigurationsApiModel", "ski_row_screen_configuration", reader)
        if (bikeScreensConfigurationsApiModel == null) throw c_2.h("bikeScreensConfigurationsApiModel", "bike_screen_configuration", reader)
        if (currentScreen == null) throw c_2.h("currentScreen", "current_screen", reader)
        return MachineAldeRexConfigurationsApiModel(rowAndSkiScreensConfigurationsApiModel, bikeScreensConfigurationsApiModel, currentScreen)
    }

    override fun toJson(writer: b0_2, model: MachineAldeRexConfigurationsApiModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("ski_row_screen_configuration")
        aldeRexConfigurationsApiModelAdapter.toJson(writer, model.rowAndSkiScreensConfigurationsApiModel)
        writer.k("bike_screen_configuration")
        aldeRexConfigurationsApiModelAdapter.toJson(writer, model.bikeScreensConfigurationsApiModel)
        writer.k("current_screen")
        intAdapter.toJson(writer, model.currentScreen)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MachineAldeRexConfigurationsApiModel)"
}
