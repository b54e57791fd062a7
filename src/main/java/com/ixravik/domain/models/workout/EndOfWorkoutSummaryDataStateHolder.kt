/*
 * Contract for feeding the two halves of an end-of-workout summary separately and observing the
 * merged result as one flow, which only emits once both halves are set.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryCharacteristicData
import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryData
import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryExtraCharacteristicData

import kotlinx.coroutines.flow.Flow

interface EndOfWorkoutSummaryDataStateHolder {
    fun setEndOfWorkoutData(data: EndOfWorkoutSummaryCharacteristicData)
    fun setEndOfWorkoutExtraData(data: EndOfWorkoutSummaryExtraCharacteristicData)
    val endOfWorkoutSummaryDataFlow: Flow<EndOfWorkoutSummaryData>

}
