/*
 * Receives workout finish flow events for logging, from state changes through validation, the
 * logbook read, the database save and retry popup choices. Each method pairs with a get...Message
 * method of WorkoutFinishFlowMessageProvider that takes the same argument.
 */
package com.ixravik.domain.models.workout.analytics

import com.ixravik.domain.models.workout.WorkoutTerminationMode
import com.ixravik.domain.models.workout.enums.WorkoutState
import com.ixravik.domain.models.workout.enums.WorkoutType
import workout.validation.RuleResult

interface WorkoutFinishFlowLogger {
    fun tryLogStateChange(state: WorkoutState)
    fun setWorkoutType(type: WorkoutType)
    fun logWorkoutFinished(mode: WorkoutTerminationMode)
    fun logResultsPreValidationResult(result: RuleResult)
    fun logResultsValidationResult(result: RuleResult)
    fun logReadPmLogbookResult(result: Result<*>)
    fun logSaveResultsToDatabaseResult(result: Result<*>)
    fun logWorkoutFinishFlowFinished(result: WorkoutFinishFlowResult)
    fun logRetryPopupDisplayed()
    fun logRetryPopupSelection(retry: Boolean)
}
