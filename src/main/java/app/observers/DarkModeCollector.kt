/*
 * Maps each emitted dark-mode setting onto AppCompat's app-wide default night mode; any value
 * other than ON, OFF or SYSTEM leaves the current mode unchanged.
 */
package app.observers

import androidx.appcompat.app.AppCompatDelegate
import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType
import kotlinx.coroutines.flow.FlowCollector

val DarkModeCollector = FlowCollector<DarkModeVisibilityType> {
    when (it) {
        DarkModeVisibilityType.ON -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        DarkModeVisibilityType.OFF -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // SYSTEM defers to the device's own dark theme setting.
        DarkModeVisibilityType.SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        else -> {}
    }
}
