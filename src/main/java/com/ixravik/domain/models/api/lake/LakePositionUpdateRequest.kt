/*
 * Carries distance, time, pace and numeric machine type for a position update.
 */
package com.ixravik.domain.models.api.lake

data class LakePositionUpdateRequest(
    val distance: Double,
    val time: Int,
    val pace: Double,
    val machineType: Int
)
