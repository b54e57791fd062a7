/*
 * Joins the standard and extra parts of a rowing split or interval into one
 * RowingSplitIntervalData stream. Each setter pushes its part into its own channel, and each
 * channel is read as a flow. combine merges the latest of each part through
 * mergeIntermediateSplitIntervalData. No split is emitted until both parts have arrived once, and
 * each later part re-emits using the most recent value of the other.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.ExtraRowingSplitIntervalCharacteristicData
import com.ixravik.domain.models.workout.data.RowingSplitIntervalCharacteristicData
import com.ixravik.domain.models.workout.data.RowingSplitIntervalData

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

class DefaultRowingSplitIntervalHolder(
) : RowingSplitIntervalHolder {

    /**
     * Both are rendezvous channels despite the Flow naming, so trySend drops the value unless the
     * combined flow is being collected and waiting to receive.
     */
    private val _standardRowingSplitIntervalFlow = Channel<RowingSplitIntervalCharacteristicData>()
    private val _extraRowingSplitIntervalFlow = Channel<ExtraRowingSplitIntervalCharacteristicData>()

    private val standardFlow = _standardRowingSplitIntervalFlow
        .receiveAsFlow()

    /**
     * receiveAsFlow delivers each element to one collector only, so multiple collectors share the
     * values rather than each receiving all of them.
     */
    private val extraFlow = _extraRowingSplitIntervalFlow
        .receiveAsFlow()

    /**
     * Example: extra X then standard S emits merge(S, X); a following extra Y emits merge(S, Y).
     */
    override val rowingSplitIntervalFlow = standardFlow
        .combine(extraFlow) { standard, extra ->
            mergeIntermediateSplitIntervalData(standard, extra)
        }

    override fun setExtraRowingData(data: ExtraRowingSplitIntervalCharacteristicData) {
        _extraRowingSplitIntervalFlow.trySend(data)
    }

    override fun setStandardRowingData(data: RowingSplitIntervalCharacteristicData) {
        _standardRowingSplitIntervalFlow.trySend(data)
    }

    /**
     * Timing, distance, rest and interval numbering come from the standard part; stroke rate,
     * heart rates, pace, calories, speed, power, drag factor and machine type come from the extra
     * part.
     */
    private fun mergeIntermediateSplitIntervalData(
        standard: RowingSplitIntervalCharacteristicData,
        extra: ExtraRowingSplitIntervalCharacteristicData
    ): RowingSplitIntervalData {
        return RowingSplitIntervalData(
            elapsedTime = standard.elapsedTime,
            distance = standard.distance,
            splitIntervalTime = standard.splitIntervalTime,
            splitIntervalDistance = standard.splitIntervalDistance,
            intervalRestTime = standard.intervalRestTime,
            intervalType = standard.intervalType,
            intervalRestDistance = standard.intervalRestDistance,
            splitIntervalNumber = standard.splitIntervalNumber,
            splitIntervalAvStrokeRate = extra.splitIntervalAvStrokeRate,
            splitIntervalWorkHeartrate = extra.splitIntervalWorkHeartrate,
            splitIntervalRestHeartRate = extra.splitIntervalRestHeartRate,
            splitIntervalAvgHeartRage = extra.splitIntervalAvgHeartRage,
            splitIntervalAvgPace = extra.splitIntervalAvgPace,
            splitIntervalTotalCalories = extra.splitIntervalTotalCalories,
            splitIntervalAvgCalories = extra.splitIntervalAvgCalories,
            splitIntervalSpeed = extra.splitIntervalSpeed,
            splitIntervalPower = extra.splitIntervalPower,
            splitAvgDragFactor = extra.splitAvgDragFactor,
            ergMachineType = extra.ergMachineType
        )
    }
}
