package com.ixravik.api.models.settings

import bp.b0_2
import bp.f0_2
import bp.i0_2
import bp.r_2
import bp.w_2

import dp.c_2

class WorkoutScreenConfigurationApiModelJsonAdapter(moshi: f0_2) : r_2<WorkoutScreenConfigurationApiModel>() {
    private val options: w_2.a_2 = w_2.a_2.a("screen_type", "elements")
    private val intAdapter: r_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, zq.b0_2.n, "screenType")
    private val listOfWorkoutScreenElementApiModelAdapter: r_2<List<WorkoutScreenElementApiModel>> =
        moshi.c(i0_2.d(List::class.java, WorkoutScreenElementApiModel::class.java), zq.b0_2.n, "elements")

    override fun fromJson(reader: w_2): WorkoutScreenConfigurationApiModel {
        reader.c()
        var screenType: Int? = null
        var elements: List<WorkoutScreenElementApiModel>? = null
        // Keys outside options reach the -1 branch and do not fail parsing. A repeated key keeps
        // its last value.
        while (reader.i()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.S()
                    reader.X()
                }
                0 -> screenType = intAdapter.fromJson(reader) ?: throw c_2.n("screenType", "screen_type", reader)
                // An empty array is accepted. Only a JSON null or a missing key fails.
                1 -> elements = listOfWorkoutScreenElementApiModelAdapter.fromJson(reader) ?: throw c_2.n("elements", "elements", reader)
            }
        }
        reader.f()
        if (screenType == null) throw c_2.h("screenType", "screen_type", reader)
        if (elements == null) throw c_2.h("elements", "elements", reader)
        return WorkoutScreenConfigurationApiModel(screenType, elements)
    }

    override fun toJson(writer: b0_2, model: WorkoutScreenConfigurationApiModel?) {
        if (model == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in a fixed order, screen_type first and then elements.
        writer.c()
        writer.k("screen_type")
        intAdapter.toJson(writer, model.screenType)
        writer.k("elements")
        listOfWorkoutScreenElementApiModelAdapter.toJson(writer, model.elements)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WorkoutScreenConfigurationApiModel)"
}
