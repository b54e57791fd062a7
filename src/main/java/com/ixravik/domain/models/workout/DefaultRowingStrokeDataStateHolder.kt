/*
 * Keeps the latest rowing stroke sample in a StateFlow, so late collectors immediately receive the
 * current sample. The null start value is filtered out, and a sample equal to the current one is
 * not re-emitted.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.RowingStrokeData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class DefaultRowingStrokeDataStateHolder : RowingStrokeDataStateHolder {

    private val _rowingStrokeDataChanel =
        MutableStateFlow<RowingStrokeData?>(null)
    override val rowingStrokeDataFlow: Flow<RowingStrokeData> =
        _rowingStrokeDataChanel.filterNotNull()

    override fun setRowingStrokeData(data: RowingStrokeData) {
        _rowingStrokeDataChanel.value = data
    }
}
