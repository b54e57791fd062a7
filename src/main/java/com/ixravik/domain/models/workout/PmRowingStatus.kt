package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.enums.IntervalType
import com.ixravik.domain.models.workout.enums.WorkoutDurationType
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.workout.enums.WorkoutType

/**
 * Domain model for a rowing status update.
 */
public data class PmRowingStatus(
    val workoutState: WorkoutState?,
    val workoutType: WorkoutType?,
    val currentDistance: Int?,
    val currentDistanceDecimal: Double?,
    val elapsedTime: Double?,
    val intervalType: IntervalType?,
    val rowingState: Int?,
    val strokeState: Int?,
    val workoutDuration: Int?,
    val workoutDurationType: WorkoutDurationType?,
    val dragFactor: Int?,
    val totalDistance: Int?
) {
    /** True while the current interval is a rest interval */
    public val isRest: Boolean get() = intervalType == IntervalType.Rest
}
