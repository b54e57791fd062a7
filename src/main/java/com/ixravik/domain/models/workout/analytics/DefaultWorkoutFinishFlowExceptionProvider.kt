/*
 * Maps each finish flow result object to a new instance of the matching WorkoutFinishFlowException
 * subclass. Because the result type is sealed, adding a new subtype forces a new branch here.
 */
package com.ixravik.domain.models.workout.analytics

class DefaultWorkoutFinishFlowExceptionProvider : WorkoutFinishFlowExceptionProvider {
    override fun getWorkoutFinishFlowFinishedException(
        result: WorkoutFinishFlowResult
    ): WorkoutFinishFlowException =
        when (result) {
            is WorkoutFinishFlowResult.Success -> WorkoutFinishFlowException.Success()
            is WorkoutFinishFlowResult.Failure -> WorkoutFinishFlowException.Failure()
        }
}
