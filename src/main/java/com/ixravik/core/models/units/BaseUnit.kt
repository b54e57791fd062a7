/*
 * Common contract of the unit enums, read by the generic convert extensions.
 */
package com.ixravik.core.models.units

interface BaseUnit {
    val coefficient: Double
    val base: Double
    val symbol: Int
}
