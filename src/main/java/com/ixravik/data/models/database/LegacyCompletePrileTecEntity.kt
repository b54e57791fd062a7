/*
 * Groups one legacy prileTec record with its stroke, split, constant-interval and
 * variable-interval lists; data-class equality compares all five.
 */
package com.ixravik.data.models.database

data class LegacyCompletePrileTecEntity(
    val prileTec: LegacyPrileTecEntity,
    val strokeList: List<LegacyStrokeEntity>,
    val splitList: List<LegacySplitEntity>,
    val constantIntervalList: List<LegacyConstantIntervalEntity>,
    val variableIntervalList: List<LegacyVariableIntervalEntity>,
)
