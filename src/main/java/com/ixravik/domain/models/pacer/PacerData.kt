package com.ixravik.domain.models.pacer

import com.ixravik.domain.models.Value

/**
 * One frame of the pacer screen: the gap to the pacer, its target, the two boat labels and the
 * distance left to the projected finish.
 */
data class PacerData(
    val distance: PacerDistance,
    val target: PacerTarget,
    val userPaceboatLabel: String,
    val targetPaceboatLabel: String,
    val distanceToFinish: Value<Float>
)
