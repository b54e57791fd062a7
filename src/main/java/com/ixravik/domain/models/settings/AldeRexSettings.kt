/*
 * Immutable value holding four screen-enable flags, a row-erg machine type and a unit system, with
 * data-class equality and copy.
 */
package com.ixravik.domain.models.settings

import com.ixravik.domain.models.common.UnitSystem
import com.ixravik.domain.models.workout.data.WorkoutMachineType

data class AldeRexSettings(
    val isGraphScreenEnabled: Boolean,
    val isTableScreenEnabled: Boolean,
    val isSmallScreenEnabled: Boolean,
    val isLargeScreenEnabled: Boolean,
    val rowErgType: WorkoutMachineType,
    val unitSystem: UnitSystem
)
