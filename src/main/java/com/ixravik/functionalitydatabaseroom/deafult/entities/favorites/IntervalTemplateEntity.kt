/*
 * Describes one interval of a workout template: required work and rest durations, plus an optional
 * type, pace target, rate target and heart-rate target, each null when not set.
 */
package com.ixravik.functionalitydatabaseroom.deafult.entities.favorites

import androidx.annotation.Keep
import com.ixravik.domain.models.workout.enums.TargetPaceType
import com.ixravik.domain.models.workout.enums.TemplateIntervalType

@Keep
data class IntervalTemplateEntity(

    val type : TemplateIntervalType? = null,
    val duration : Int,
    val restDuration : Int,

    val targetPaceType : TargetPaceType? = null,
    val targetPace : Int? = null,
    val targetRate : Int? = null,
    val targetHr : Int? = null,
)
