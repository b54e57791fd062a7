/*
 * Speed units scaled to km/h, each with a label string resource. MilePerHr.convert(10.0, KmPerHr)
 * = 16.093, and KmPerHr.convert(16.093, MilePerHr) gives back about 10. Imperial systems default
 * to mph, all others to km/h.
 */
package com.ixravik.core.models.units

import com.ixravik.domain.models.common.UnitSystem
import com.ixravik.ergdata.R

enum class UnitSpeed(
    override val coefficient: Double,
    override val symbol: Int,
) : BaseUnit {
    KmPerHr(1.0, R.string.units_kilometer_per_hour),
    MilePerHr(1.6093, R.string.units_mile_per_hour);

    override val base: Double
        get() = KmPerHr.coefficient

    companion object {
        fun getDefaultForUnitSystem(unitSystem: UnitSystem): UnitSpeed {
            return when (unitSystem.isImperial) {
                true -> MilePerHr
                else -> KmPerHr
            }
        }
    }
}
