/*
 * Converts a value from the receiver unit to the target unit as base * coefficient * value /
 * target.coefficient, with Double, Float and Int overloads.
 */
@file:JvmName("UnitExtentionsKt")

package com.ixravik.core.models.units

import kotlin.math.roundToInt

fun <UnitType : BaseUnit> UnitType.convert(value: Double, unit: UnitType): Double =
    this.base * (this.coefficient * value) / unit.coefficient

fun <UnitType : BaseUnit> UnitType.convert(value: Float, unit: UnitType): Float =
    (this.base * (this.coefficient * value) / unit.coefficient).toFloat()

/**
 * Rounds to the nearest integer, so Inch.convert(3, Centimeter) gives 7.62, returned as 8.
 */
fun <UnitType : BaseUnit> UnitType.convert(value: Int, unit: UnitType): Int =
    (this.base * (this.coefficient * value) / unit.coefficient).roundToInt()
