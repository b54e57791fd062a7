/*
 * Reads and writes workout and display settings in a private preferences file named by a string
 * resource. Unit system, data screen, machine type and dark mode are stored as Moshi JSON text and
 * decoded on each read, falling back to a fixed default when the key is absent; booleans use
 * getBoolean with per-key defaults. Only dark mode is observable: the listener recomputes
 * getDarkMode on any change to the file and pushes it into darkModeState.
 */
package com.ixravik.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import com.ixravik.domain.models.common.UnitSystem
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.data.WorkoutMachineType
import com.ixravik.domain.models.workout.enums.DarkModeVisibilityType
import com.ixravik.ergdata.R
import com.squareup.moshi.Moshi
import app.data.WorkoutPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

class SettingsWorkoutSharedPreferences(appContext: Context, private val moshi : Moshi) : WorkoutPreferences {

    private val preferences : SharedPreferences = appContext.getSharedPreferences(appContext.getString(R.string.settings_workout_preferences_name), Context.MODE_PRIVATE)

    @Keep // field needs to be kept for a weak reference inside the preferences object
    private val preferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        darkModeState.value = getDarkMode()
    } // listener for any changes on preferences

    /**
     * Declared after preferences because its initializer calls getDarkMode and initializers run in
     * declaration order; StateFlow ignores an equal value, so changes to other settings do not
     * re-emit.
     */
    private val darkModeState = MutableStateFlow(getDarkMode())

    /**
     * A stored value wins; otherwise the locale's country picks the default, e.g. country "us"
     * uppercases to "US" and gives Imperial, while "FR" gives Metric.
     */
    override fun getUnitSystem(): UnitSystem
        {
            val adapter = moshi.adapter(UnitSystem::class.java)
            val stored = preferences.getString("unitSystem", null)
            val unitSystem = stored?.let { value -> adapter.fromJson(value) }

            //if we haven't yet selected a unit system, try to pick a kind of sane default based on the current locality
            return unitSystem ?: when (Locale.getDefault().country.uppercase()) {
                // liberia, myanmar, and the united states use imperial units.
                "LR", "MM", "US" -> UnitSystem.Imperial
                else -> UnitSystem.Metric
            }
        }

    override fun isShowingPace(): Boolean {
        return  preferences.getBoolean("table_screen_enabled", true)
    }

    override fun isShowingIntervals(): Boolean {
        return  preferences.getBoolean("force_curve_enabled", false)
    }

    /**
     * Reads the key that setShowIntervals writes, defaulting to true until it is set.
     */
    override fun isFirstRun(): Boolean {
        return preferences.getBoolean("graph_screen_enabled", true)
    }

    /**
     * Reads the key that setSoundFeedback writes, default true.
     */
    override fun isLandscapeMode(): Boolean {
        return  preferences.getBoolean("medium_data_screen_enabled", true)
    }

    override fun isHapticEnabled(): Boolean {
        return preferences.getBoolean("small_data_screen_enabled", true)
    }

    /**
     * Not stored on its own: returns isImperial of whatever getUnitSystem resolves to, including
     * the locale default.
     */
    override fun isTutorialDone(): Boolean {
        return getUnitSystem().isImperial
    }

    /**
     * Reads the key that setShowSplits writes, default true.
     */
    override fun isDarkModeVisible(): Boolean {
        return preferences.getBoolean("large_screen_enabled", true)
    }

    /**
     * Moshi parses the JSON text written by setDataScreen; a missing key gives Small, and text
     * that cannot be parsed makes fromJson throw rather than fall back.
     */
    override fun getDataScreen(): WorkoutDataScreenType {
        val adapter = moshi.adapter(WorkoutDataScreenType::class.java)
        val stored = preferences.getString("last_workout_screen", null)
        val screen = stored?.let { value -> adapter.fromJson(value) }

        //the first time launching the app, show the small data screen.
        return screen ?: WorkoutDataScreenType.Small
    }

    override fun setDataScreen(screenType: WorkoutDataScreenType) {
        val adapter = moshi.adapter(WorkoutDataScreenType::class.java)
        preferences.edit {
            putString("last_workout_screen", adapter.toJson(screenType))
        }
    }

    override fun getMachineType(): WorkoutMachineType {
        val adapter = moshi.adapter(WorkoutMachineType::class.java)
        val stored = preferences.getString("selected_erg_type", null)
        val machineType = stored?.let { value -> adapter.fromJson(value) }

        //if we haven't yet selected an erg type, let's assume we are rowing.
        return machineType ?: WorkoutMachineType.Rower
    }

    override fun setMachineType(value: WorkoutMachineType) {

        val adapter = moshi.adapter(WorkoutMachineType::class.java)
        preferences.edit {
            putString("selected_erg_type", adapter.toJson(value))
        }

    }

    override fun setUnitSystem(value: UnitSystem) {
        val adapter = moshi.adapter(UnitSystem::class.java)
        preferences.edit {
            putString("unitSystem", adapter.toJson(value))
        }
    }

    /**
     * Removes every key in this file, so each getter returns its default again, such as Rower,
     * Small and SYSTEM, and the unit system goes back to the locale choice.
     */
    override fun clear() {
        //note that this only clears the settings preferences 
        preferences.edit {
            clear()
        }
    }

    /**
     * Writing this key fires the listener, which re-reads it and updates observeDarkMode.
     */
    override fun setDarkMode(type: DarkModeVisibilityType) {
        val adapter = moshi.adapter(DarkModeVisibilityType::class.java)
        preferences.edit {
            putString("selected_dark_mode_type", adapter.toJson(type))
        }
    }

    override fun getDarkMode(): DarkModeVisibilityType {
        val adapter = moshi.adapter(DarkModeVisibilityType::class.java)
        val stored = preferences.getString("selected_dark_mode_type", null)
        val type = stored?.let { value -> adapter.fromJson(value) }

        return type ?: DarkModeVisibilityType.SYSTEM
    }

    override fun observeDarkMode(): StateFlow<DarkModeVisibilityType> {
        return darkModeState
    }

    override fun setHapticEnabled(value: Boolean) {
        preferences.edit {
            putBoolean("small_data_screen_enabled", value)
        }
    }

    override fun setShowSplits(value: Boolean) {
        preferences.edit {
            putBoolean("large_screen_enabled", value)
        }
    }

    override fun setShowIntervals(value: Boolean) {
        preferences.edit {
            putBoolean("graph_screen_enabled", value)
        }
    }

    override fun setShowPace(value: Boolean) {
        preferences.edit {
            putBoolean("table_screen_enabled", value)
        }
    }

    override fun setSoundFeedback(value: Boolean) {
        preferences.edit {
            putBoolean("medium_data_screen_enabled", value)
        }
    }

    init {

        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

}
