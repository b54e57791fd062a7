package com.ixravik.domain.models.pacer

import com.ixravik.domain.models.workout.options.WorkoutOption

interface PacerTargetSimpleFactory {
    /**
     * Turns the workout's pacer option into a target shown as a pace when isPaceMode is true,
     * otherwise as a power.
     */
    fun fromWorkoutOption(isPaceMode: Boolean, pacer: WorkoutOption.Pacer?): PacerTarget
}
