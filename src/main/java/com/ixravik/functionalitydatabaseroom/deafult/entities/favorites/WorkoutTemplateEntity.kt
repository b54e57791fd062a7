/*
 * Describes a whole workout template: a required workout type and interval list, plus an optional
 * duration, split duration, pace, rate and heart-rate targets, and a constant rest between
 * intervals, each null when not set.
 */
package com.ixravik.functionalitydatabaseroom.deafult.entities.favorites

import androidx.annotation.Keep
import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.WorkoutType

@Keep
data class WorkoutTemplateEntity (
    val workoutType : WorkoutType,
    val duration : Int? = null,
    val splitDuration: Int? = null,

    val targetPaceType : TargetPaceType? = null,
    val targetPace : Int? = null,
    val targetRate : Int? = null,
    val targetHr : Int? = null,
    val constantIntervalRestDuration : Int? = null,

    val intervals : List<IntervalTemplateEntity>
)
