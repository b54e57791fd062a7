/*
 * Two exception types that report the flow outcome; neither carries a message or a cause.
 */
package com.ixravik.domain.models.workout.analytics

sealed class WorkoutFinishFlowException : Exception() {
    class Success : WorkoutFinishFlowException()
    class Failure : WorkoutFinishFlowException()
}
