/*
 * The two single-instance outcomes of the workout finish flow, matched by type.
 */
package com.ixravik.domain.models.workout.analytics

sealed class WorkoutFinishFlowResult {
    object Success : WorkoutFinishFlowResult()
    object Failure : WorkoutFinishFlowResult()
}
