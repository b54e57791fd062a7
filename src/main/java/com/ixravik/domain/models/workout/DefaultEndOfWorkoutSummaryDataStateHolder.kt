/*
 * Merges two separately delivered halves of an end-of-workout summary into one
 * EndOfWorkoutSummaryData stream. Each setter pushes its half into its own channel, and each
 * channel is read as a flow. combine then pairs the latest value of one half with the latest of
 * the other through mergeIntermediateSummaryData. Nothing is emitted until both halves have
 * arrived at least once, and after that every new half re-emits a merged summary.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryCharacteristicData
import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryData
import com.ixravik.domain.models.workout.data.EndOfWorkoutSummaryExtraCharacteristicData

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

class DefaultEndOfWorkoutSummaryDataStateHolder : EndOfWorkoutSummaryDataStateHolder {

    /**
     * Both channels are rendezvous channels with no buffer, so trySend succeeds only while the
     * combined flow is being collected and waiting to receive; otherwise the value is dropped.
     */
    private val _endOfWorkoutSummaryDataChannel = Channel<EndOfWorkoutSummaryCharacteristicData>()
    private val _endOfWorkoutSummaryExtraDataChannel = Channel<EndOfWorkoutSummaryExtraCharacteristicData>()

    override fun setEndOfWorkoutData(data: EndOfWorkoutSummaryCharacteristicData) {
        _endOfWorkoutSummaryDataChannel.trySend(data)
    }

    override fun setEndOfWorkoutExtraData(data: EndOfWorkoutSummaryExtraCharacteristicData) {
        _endOfWorkoutSummaryExtraDataChannel.trySend(data)
    }

    /**
     * receiveAsFlow gives each channel element to only one collector, so several collectors of the
     * combined flow split the values rather than each seeing all of them.
     */
    private val standardDataFlow = _endOfWorkoutSummaryDataChannel
        .receiveAsFlow()

    private val extraDataFlow = _endOfWorkoutSummaryExtraDataChannel
        .receiveAsFlow()

    /**
     * Example: standard A then extra X emits merge(A, X); a later standard B emits merge(B, X),
     * reusing X.
     */
    override val endOfWorkoutSummaryDataFlow: Flow<EndOfWorkoutSummaryData> = standardDataFlow
        .combine(extraDataFlow) { standardData, extraData ->
            mergeIntermediateSummaryData(standardData, extraData)
        }

    /**
     * Date, time, distance, heart-rate, drag and pace fields come from the standard half; split,
     * calorie, power and rest fields come from the extra half.
     */
    private fun mergeIntermediateSummaryData(
        standardData: EndOfWorkoutSummaryCharacteristicData,
        extraData: EndOfWorkoutSummaryExtraCharacteristicData
    ) : EndOfWorkoutSummaryData {
        return EndOfWorkoutSummaryData(
            logEntryDate = standardData.logEntryDate,
            logEntryTime = standardData.logEntryTime,
            elapsedTime = standardData.elapsedTime,
            distance = standardData.distance,
            avgStrokeRate = standardData.avgStrokeRate,
            endingHeartRate = standardData.endingHeartRate,
            avgHeartRate = standardData.avgHeartRate,
            minHeartRate = standardData.minHeartRate,
            maxHeartRate = standardData.maxHeartRate,
            dragFactor = standardData.dragFactor,
            recoveryHeartRate = standardData.recoveryHeartRate,
            workoutType = standardData.workoutType,
            avgPace = standardData.avgPace,
            splitIntervalType = extraData.splitIntervalType,
            splitIntervalSize = extraData.splitIntervalSize,
            splitIntervalCount = extraData.splitIntervalCount,
            totalCalories = extraData.totalCalories,
            wattsPower = extraData.wattsPower,
            totalRestDistance = extraData.totalRestDistance,
            intervalRestTime = extraData.intervalRestTime,
            avgCalories = extraData.avgCalories
        )
    }
}
