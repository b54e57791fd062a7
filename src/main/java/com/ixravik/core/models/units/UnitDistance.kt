/*
 * Lengths scaled to metres, each with a label string resource. For example, Inch.convert(10.0,
 * Centimeter) = 0.254 / 0.01 = 25.4.
 */
package com.ixravik.core.models.units

import com.ixravik.domain.models.common.UnitSystem
import com.ixravik.ergdata.R

enum class UnitDistance(
    override val coefficient: Double,
    override val symbol: Int,
) : BaseUnit {
    Meter(1.0, R.string.units_meter),
    Centimeter(0.01, R.string.units_centimeter),
    Inch(0.0254, R.string.units_inch);

    override val base: Double
        get() = Meter.coefficient

    companion object {
        /**
         * Imperial systems get inches as the small unit, every other system centimetres.
         */
        fun getSmallForUnitSystem(unitSystem: UnitSystem): UnitDistance {
            return when (unitSystem.isImperial) {
                true -> Inch
                else -> Centimeter
            }
        }
    }
}
