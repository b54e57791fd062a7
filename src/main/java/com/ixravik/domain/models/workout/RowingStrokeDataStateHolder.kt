package com.ixravik.domain.models.workout

import com.ixravik.domain.models.workout.data.RowingStrokeData

import fu.g_2

/**
 * Pairs a setter for RowingStrokeData with rowingStrokeDataFlow for reading stroke data.
 */
interface RowingStrokeDataStateHolder {

    fun setRowingStrokeData(rowingStrokeData: RowingStrokeData)

    val rowingStrokeDataFlow: g_2<RowingStrokeData>

}
