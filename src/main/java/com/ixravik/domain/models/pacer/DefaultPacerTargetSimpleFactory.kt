package com.ixravik.domain.models.pacer

import app.throttle.WorkoutUtilsKt
import com.ixravik.domain.models.workout.options.WorkoutOption
import workout.convert2.PaceCalculator
import kotlin.math.pow
import kotlin.math.roundToInt

class DefaultPacerTargetSimpleFactory : PacerTargetSimpleFactory {

    /**
     * No pacer, or a pacer whose pace works out to 0 s, gives NoData. A power target uses the
     * entered watts, or else the watts for the pace (2.8 / (pace / 500)^3).
     */
    override fun fromWorkoutOption(isPaceMode: Boolean, pacer: WorkoutOption.Pacer?): PacerTarget {
        if (pacer == null) return PacerTarget.NoData
        val pace = WorkoutUtilsKt.toTotalSeconds(PaceCalculator.pacerToTime(pacer))
        if (pace == 0.0) return PacerTarget.NoData
        return if (isPaceMode) {
            PacerTarget.Pace(pace)
        } else {
            PacerTarget.Power(pacer.watt ?: (2.8 / (pace / 500.0).pow(3)).roundToInt())
        }
    }
}
