/*
 * Declares a holder that takes standard and extra split or interval characteristic data through
 * two separate setters and offers RowingSplitIntervalData as a Flow.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.ExtraRowingSplitIntervalCharacteristicData
import com.ixravik.domain.models.workout.data.RowingSplitIntervalCharacteristicData
import com.ixravik.domain.models.workout.data.RowingSplitIntervalData

import kotlinx.coroutines.flow.Flow

interface RowingSplitIntervalHolder {

    fun setStandardRowingData(standardRowingData: RowingSplitIntervalCharacteristicData)

    fun setExtraRowingData(extraRowingData: ExtraRowingSplitIntervalCharacteristicData)

    /**
     * Collectors read results here, while the setters are the only write path the interface
     * declares.
     */
    val rowingSplitIntervalFlow: Flow<RowingSplitIntervalData>

}
