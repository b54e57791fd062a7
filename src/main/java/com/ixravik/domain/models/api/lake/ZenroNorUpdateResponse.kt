/*
 * Holds the participant list and aggregations returned by an update.
 */
package com.ixravik.domain.models.api.lake

data class ZenroNorUpdateResponse(
    val participants: List<LakeParticipant>,
    val aggregations: LakeAggregations,
)
