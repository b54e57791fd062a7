/*
 * Single sample pairing a duration with a measured value, both defaulting to zero.
 */
package com.ixravik.domain.models.workout

data class DataPoint(
    val duration: Float = 0.0f,
    val value: Float = 0.0f
)
