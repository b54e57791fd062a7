/*
 * Models a workout goal as one of six closed variants: a time, distance or calorie target with a
 * split, or an interval form of each with an optional rest time. Every variant carries
 * WorkoutOptions, and the base class is Serializable.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.options.WorkoutOptions
import java.io.Serializable

sealed class WorkoutGoal : Serializable {

    abstract val options: WorkoutOptions

    /**
     * Null for Time, Distance and Calorie; only the three interval variants override it with their
     * constructor value, which may itself be null.
     */
    open val restTime: WorkoutTime? = null

    data class Time(
        val totalTime: WorkoutTime,
        val split: WorkoutTime,
        override val options: WorkoutOptions
    ) : WorkoutGoal()

    data class Distance(
        val distance: Int,
        val split: Int,
        override val options: WorkoutOptions
    ) : WorkoutGoal()

    data class Calorie(
        val calories: Int,
        val split: Int,
        override val options: WorkoutOptions
    ) : WorkoutGoal()

    data class IntervalTime(
        val totalTime: WorkoutTime,
        override val restTime: WorkoutTime?,
        override val options: WorkoutOptions
    ) : WorkoutGoal()

    data class IntervalDistance(
        val distance: Int,
        override val restTime: WorkoutTime?,
        override val options: WorkoutOptions
    ) : WorkoutGoal()

    data class IntervalCalorie(
        val calories: Int,
        override val restTime: WorkoutTime?,
        override val options: WorkoutOptions
    ) : WorkoutGoal()
}
