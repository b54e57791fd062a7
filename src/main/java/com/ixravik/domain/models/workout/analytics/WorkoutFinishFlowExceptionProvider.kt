/*
 * Turns a finish flow result into the exception type that reports it.
 */
package com.ixravik.domain.models.workout.analytics

interface WorkoutFinishFlowExceptionProvider {
    fun getWorkoutFinishFlowFinishedException(result: WorkoutFinishFlowResult): WorkoutFinishFlowException
}
