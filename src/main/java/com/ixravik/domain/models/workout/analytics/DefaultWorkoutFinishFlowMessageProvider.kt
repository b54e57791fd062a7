/*
 * Turns workout finish flow events into readable message strings: state and type changes, how the
 * workout ended, the two validation outcomes, the PM logbook read, the database save, the overall
 * flow outcome and the retry popup. Each method maps its argument straight to text and shares no
 * state. Enum values print through their toString, and validation failures list the class names of
 * the reasons found.
 */
package com.ixravik.domain.models.workout.analytics

import com.ixravik.domain.models.workout.WorkoutTerminationMode
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.workout.enums.WorkoutType
import workout.validation.RuleResult

class DefaultWorkoutFinishFlowMessageProvider : WorkoutFinishFlowMessageProvider {
    override fun getStateChangeMessage(state: WorkoutState) =
        "WorkoutState: " +
                "$state"

    override fun getWorkoutTypeChangeMessage(type: WorkoutType) =
        "Workout type: " +
                "$type"

    override fun getWorkoutFinishedMessage(mode: WorkoutTerminationMode) =
        when (mode) {
            // Only NONE counts as a normal finish. Every other termination mode is reported as
            // early, with the mode name appended.
            WorkoutTerminationMode.NONE -> "Workout finished"
            else -> "Workout terminated early. Trigger: " +
                    "$mode"
        }

    override fun getResultsPreValidationResultMessage(result: RuleResult) =
        when (result) {
            is RuleResult.Valid -> "Workout pre-validation success"
            is RuleResult.Invalid -> {
                // Each reason's simple class name goes on its own line, and trim removes the last
                // newline. An empty reasons list leaves only the header, while two reasons give
                // the header plus two lines.
                buildString {
                    append("Workout pre-validation failure. Detected issues:")
                    append("\n")
                    for (reason in result.reasons) {
                        // simpleName is null for anonymous classes, and appending null writes the
                        // text null.
                        append(reason::class.simpleName)
                        append("\n")
                    }
                }.trim()
            }
            else -> throw NoWhenBranchMatchedException()
        }

    override fun getResultsValidationResultMessage(result: RuleResult) =
        when (result) {
            is RuleResult.Valid -> "Workout validation success"
            is RuleResult.Invalid -> {
                // Same layout as the pre-validation message; only the header text differs.
                buildString {
                    append("Workout validation failure. Detected issues:")
                    append("\n")
                    for (reason in result.reasons) {
                        append(reason::class.simpleName)
                        append("\n")
                    }
                }.trim()
            }
            else -> throw NoWhenBranchMatchedException()
        }

    override fun getReadPmLogbookResultMessage(result: Result<*>) =
        when {
            // Success is checked first. The failure text embeds the exception's toString, which is
            // its class name and message.
            result.isSuccess -> "Read PM logbook success"
            result.isFailure -> "Read PM logbook failure: ${result.exceptionOrNull()}"
            else -> "Unexpected read PM logbook result"
        }

    override fun getSaveResultsToDatabaseResultMessage(result: Result<*>) =
        when {
            result.isSuccess -> "Save results to DB success"
            // Follows the same pattern as the logbook message; a failed save shows the exception's
            // class name and message.
            result.isFailure -> "Save results to DB failure: ${result.exceptionOrNull()}"
            else -> "Unexpected save results to DB result"
        }

    override fun getWorkoutFinishFlowFinishedMessage(result: WorkoutFinishFlowResult) =
        when (result) {
            is WorkoutFinishFlowResult.Success -> "Workout finish flow success"
            is WorkoutFinishFlowResult.Failure -> "Workout finish flow failure"
        }

    override fun getRetryPopupDisplayedMessage() =
        "Retry popup displayed"

    override fun getRetryPopupSelectionMessage(retry: Boolean) =
        if (retry) "Retry popup selection: retry" else "Retry popup selection: dismiss"
}
