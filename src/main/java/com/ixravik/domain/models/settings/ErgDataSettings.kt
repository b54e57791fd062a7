package com.ixravik.domain.models.settings

import com.ixravik.domain.models.workout.MachineAldeRexConfigurations

/**
 * Combines the AldeRex, GaltaVan, profile and machine settings into one immutable value with
 * structural equality.
 */
data class ErgDataSettings(
    val aldeRexSettings: AldeRexSettings,
    val galtaVanSettings: GaltaVanSettings,
    val profileSettings: ProfileSettings,
    val machineAldeRexConfigurations: MachineAldeRexConfigurations,
)
