/*
 * Holds one stroke's readings, including distance, time, pace, power, stroke rate and heart rate.
 * It also holds two stroke number fields, and none of its values can be null.
 */
package com.ixravik.domain.models.workout

data class PmStroke(
    val numberTotal: Int,
    val number: Int,
    val distance: Double,
    val time: Double,
    val calories: Int,
    val pace: Double,
    val power: Double,
    val strokeRate: Int,
    val heartRate: Int,
    val strokeLength: Double
)
