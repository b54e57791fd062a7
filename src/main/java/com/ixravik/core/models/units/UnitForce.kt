/*
 * Force units scaled to newtons, each with a label string resource. One pound-force is 4.4482 N,
 * so Lbf.convert(2.0, Newton) = 8.8964. Imperial systems default to pound-force, all others to
 * newtons.
 */
package com.ixravik.core.models.units

import com.ixravik.domain.models.common.UnitSystem
import com.ixravik.ergdata.R

enum class UnitForce(
    override val coefficient: Double,
    override val symbol: Int,
) : BaseUnit {
    Newton(1.0, R.string.units_newton),
    Lbf(4.4482, R.string.units_pound_force);

    override val base: Double
        get() = Newton.coefficient

    companion object {
        fun getDefaultForUnitSystem(unitSystem: UnitSystem): UnitForce {
            return when (unitSystem.isImperial) {
                true -> Lbf
                else -> Newton
            }
        }
    }
}
