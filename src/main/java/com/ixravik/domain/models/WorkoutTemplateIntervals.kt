// The two WorkoutTemplate helpers that R8 merged into androidx.navigation.RowingFormulas (n and o); the
// favourite mappers call them here.
@file:JvmName("WorkoutTemplateIntervals")

package com.ixravik.domain.models

/**
 * For a fixed interval type, the duration of the first interval; otherwise (or without intervals)
 * null.
 */
fun fixedIntervalDuration(template: WorkoutTemplate): Int? =
    if (template.workoutType.isFixedIntervalType) template.intervals?.firstOrNull()?.duration else null

/**
 * For a fixed interval type, the rest duration of the first interval; otherwise (or without
 * intervals) null.
 */
fun fixedIntervalRestDuration(template: WorkoutTemplate): Int? =
    if (template.workoutType.isFixedIntervalType) template.intervals?.firstOrNull()?.restDuration else null
