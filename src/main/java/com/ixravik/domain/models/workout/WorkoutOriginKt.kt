/*
 * Declares the top-level string constant WORKOUT_ORIGIN_KEY, compiled into class WorkoutOriginKt.
 */
@file:JvmName("WorkoutOriginKt")

package com.ixravik.domain.models.workout

const val WORKOUT_ORIGIN_KEY = "WORKOUT_ORIGIN"
