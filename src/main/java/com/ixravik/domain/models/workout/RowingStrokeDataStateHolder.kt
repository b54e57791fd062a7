/*
 * Declares a holder that takes RowingStrokeData through a setter and offers it to collectors as a
 * Flow.
 */
package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.RowingStrokeData

import kotlinx.coroutines.flow.Flow

interface RowingStrokeDataStateHolder {

    fun setRowingStrokeData(rowingStrokeData: RowingStrokeData)

    val rowingStrokeDataFlow: Flow<RowingStrokeData>

}
