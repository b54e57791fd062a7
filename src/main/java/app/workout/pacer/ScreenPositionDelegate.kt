/*
 * Holds the selected data-screen index, which starts at -1. On each real change, it saves the
 * screen at the new index as the last data screen and marks settings for synchronisation.
 */
package app.workout.pacer

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class ScreenPositionDelegate(
    private val viewModel: AldeRexRootViewModel
) : ObservableProperty<Int>(-1) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            // Reads the new value through the property; the index must lie within screenTypes.
            val selectedScreen = viewModel.screenTypes[viewModel.currentScreenPosition]
            viewModel.setLastWorkoutScreenFromUiUseCase.settingsWorkoutPreferences.dataScreen = selectedScreen
            viewModel.setLastWorkoutScreenFromUiUseCase.notifySettingsSyncPreferences.setDirty(true)
        }
    }
}
