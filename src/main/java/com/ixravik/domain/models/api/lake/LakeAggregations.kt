/*
 * Holds one aggregate figure for a lake: total kilometers as a Float.
 */
package com.ixravik.domain.models.api.lake

data class LakeAggregations(val totalKilometers: Float)
