/*
 * AldeRexConfigurations for row/ski and bike screens, plus the currently selected screen type.
 */
package com.ixravik.domain.models.workout

class MachineAldeRexConfigurations(
    val rowAndSkiScreensConfigurations: AldeRexConfigurations,
    val bikeScreensConfigurations: AldeRexConfigurations,
    val currentScreen: WorkoutDataScreenType,
)
