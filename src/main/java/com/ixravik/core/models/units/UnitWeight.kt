/*
 * Mass units scaled to kilograms, each with a label string resource. Lb.convert(2.0, Kilogram) =
 * 0.9072, and Kilogram.convert(1.0, Lb) is about 2.2. Imperial systems default to pounds, all
 * others to kilograms.
 */
package com.ixravik.core.models.units

import com.ixravik.domain.models.common.UnitSystem
import com.ixravik.ergdata.R

enum class UnitWeight(
    override val coefficient: Double,
    override val symbol: Int
) : BaseUnit {
    Kilogram(1.0, R.string.units_kilogram),
    Lb(0.4536, R.string.units_pound);

    override val base: Double
        get() = Kilogram.coefficient

    companion object {
        fun getDefaultForUnitSystem(unitSystem: UnitSystem): UnitWeight {
            return when (unitSystem.isImperial) {
                true -> Lb
                else -> Kilogram
            }
        }
    }
}
