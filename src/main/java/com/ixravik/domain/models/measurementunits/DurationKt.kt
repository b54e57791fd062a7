/*
 * Top-level constant exposed to Java under class DurationKt; it is the number of milliseconds per
 * tenth of a second.
 */
@file:JvmName("DurationKt")

package com.ixravik.domain.models.measurementunits

const val TENTH_OF_SECONDS_COEFFICIENT = 100
