/*
 * Supplies the text for each workout finish flow event, one String per call, and matches the
 * WorkoutFinishFlowLogger methods one to one by argument. The logbook read and the database save
 * take a Result of any type, so only success or failure and the exception shape the message.
 */
package com.ixravik.domain.models.workout.analytics

import com.ixravik.domain.models.workout.WorkoutTerminationMode
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.workout.enums.WorkoutType
import workout.validation.RuleResult

interface WorkoutFinishFlowMessageProvider {
    fun getStateChangeMessage(state: WorkoutState): String
    fun getWorkoutTypeChangeMessage(type: WorkoutType): String
    fun getWorkoutFinishedMessage(mode: WorkoutTerminationMode): String
    fun getResultsPreValidationResultMessage(result: RuleResult): String
    fun getResultsValidationResultMessage(result: RuleResult): String
    fun getReadPmLogbookResultMessage(result: Result<*>): String
    fun getSaveResultsToDatabaseResultMessage(result: Result<*>): String
    fun getWorkoutFinishFlowFinishedMessage(result: WorkoutFinishFlowResult): String
    fun getRetryPopupDisplayedMessage(): String
    fun getRetryPopupSelectionMessage(retry: Boolean): String
}
