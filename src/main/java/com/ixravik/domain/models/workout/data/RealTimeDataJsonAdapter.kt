package com.ixravik.domain.models.workout.data

import bp.b0_2
import bp.f0_2
import bp.i0_2
import bp.r_2
import bp.w_2

import dp.c_2

/**
 * [r_2] for [RealTimeData].
 */
class RealTimeDataJsonAdapter(
    moshi: f0_2
) : r_2<RealTimeData>() {

    /**
     * Branch numbers in fromJson follow this order. The keys are the snake_case JSON names, not
     * the property names.
     */
    private val options: w_2.a_2 = w_2.a_2
        .a("course_id", "laps", "fastest_lap", "total_laps")

    /**
     * One adapter serves courseId and both lap counts.
     */
    private val intAdapter: r_2<Int> = moshi.c(
        Int::class.javaPrimitiveType,
        zq.b0_2.n,
        "courseId"
    )

    private val listOfRealTimeLapAdapter: r_2<List<RealTimeLap>> = moshi.c(
        i0_2
            .d(
                List::class.java,
                RealTimeLap::class.java
            ),
        zq.b0_2.n,
        "laps"
    )

    /**
     * All four properties are required. A repeated key overwrites the earlier value. An empty laps
     * list is accepted because it is non-null.
     */
    override fun fromJson(reader: w_2): RealTimeData {
        reader.c()

        var courseId: Int? = null

        var laps: List<RealTimeLap>? = null

        var fastestLapTimeAmongCompletedLaps: Int? = null

        var totalNumberOfCompletedLaps: Int? = null

        while (reader.i()) {
            when (reader.L(options)) {
                -1 -> {
                    reader.S()
                    reader.X()
                }

                // Errors name both the property and its JSON key, for example courseId and
                // course_id.
                0 -> courseId = intAdapter.fromJson(reader)
                    ?: throw c_2.n("courseId", "course_id", reader)

                1 -> {
                    laps = listOfRealTimeLapAdapter.fromJson(reader)
                    if (laps == null) {
                        throw c_2.n("laps", "laps", reader)
                    }
                }

                2 -> {
                    fastestLapTimeAmongCompletedLaps = intAdapter.fromJson(reader)
                    if (fastestLapTimeAmongCompletedLaps == null) {
                        throw c_2.n(
                            "fastestLapTimeAmongCompletedLaps",
                            "fastest_lap",
                            reader
                        )
                    }
                }

                3 -> {
                    totalNumberOfCompletedLaps = intAdapter.fromJson(reader)
                    if (totalNumberOfCompletedLaps == null) {
                        throw c_2.n(
                            "totalNumberOfCompletedLaps",
                            "total_laps",
                            reader
                        )
                    }
                }
            }
        }
        reader.f()

        // Missing keys are caught here. Explicit nulls already threw inside the loop.
        if (courseId == null) {
            throw c_2.h("courseId", "course_id", reader)
        }

        if (laps == null) {
            throw c_2.h("laps", "laps", reader)
        }

        if (fastestLapTimeAmongCompletedLaps == null) {
            throw c_2.h(
                "fastestLapTimeAmongCompletedLaps",
                "fastest_lap",
                reader
            )
        }

        if (totalNumberOfCompletedLaps == null) {
            throw c_2.h(
                "totalNumberOfCompletedLaps",
                "total_laps",
                reader
            )
        }

        return RealTimeData(
            courseId,
            laps,
            fastestLapTimeAmongCompletedLaps,
            totalNumberOfCompletedLaps
        )
    }

    /**
     * A null value throws. All four keys are always written, under the same names fromJson reads.
     */
    override fun toJson(writer: b0_2, value_: RealTimeData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.c()

        writer.k("course_id")
        intAdapter.toJson(writer, value_.courseId)

        writer.k("laps")
        listOfRealTimeLapAdapter.toJson(writer, value_.laps)

        writer.k("fastest_lap")
        intAdapter.toJson(
            writer,
            value_.fastestLapTimeAmongCompletedLaps
        )

        writer.k("total_laps")
        intAdapter.toJson(
            writer,
            value_.totalNumberOfCompletedLaps
        )

        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RealTimeData)"
}
