/*
 * Copies a whole ErgDataSettings snapshot into the app's preference stores and rebuilds one from
 * them. write splits the snapshot into workout, audio, profile and screen-layout parts and passes
 * each part to a private setter that writes to one store. read queries the same stores and
 * assembles a new snapshot, building the screen layouts through WorkoutConfigProvider for the Row
 * and Bike device types. The class keeps no state of its own between calls, only the stores passed
 * to its constructor.
 */
package app.cache

import com.ixravik.domain.models.DeviceType
import com.ixravik.domain.models.settings.GaltaVanSettings
import com.ixravik.domain.models.settings.ErgDataSettings
import com.ixravik.domain.models.settings.ProfileSettings
import com.ixravik.domain.models.settings.AldeRexSettings
import com.ixravik.domain.models.workout.MachineAldeRexConfigurations
import com.ixravik.domain.models.workout.WorkoutDataScreenType
import com.ixravik.domain.models.workout.WorkoutScreenConfiguration
import com.ixravik.domain.models.workout.WorkoutScreenElement
import com.ixravik.domain.models.workout.AldeRexConfigurations
import app.data.WorkoutPreferences
import app.data.SettingsStore
import app.data.UserProfileStore
import app.data.WorkoutCellLayoutStore
import app.domain.WorkoutConfigProvider


/**
 * The five constructor stores are the only places this class reads settings from or writes them
 * to.
 */
class ErgDataSettingsStore(
    private val workoutSettingsPreferences: WorkoutPreferences,
    private val galtaVanPreferences: SettingsStore,
    private val userPreferences: UserProfileStore,
    private val workoutConfigurationPreferences: WorkoutCellLayoutStore,
    private val workoutConfigurationRepository: WorkoutConfigProvider
) : app.data3.ErgDataSettingsStore {
    /**
     * The parts are written one after another with no rollback, so if a setter throws, the parts
     * before it stay written and the ones after it are skipped.
     */
    override fun write(settings: ErgDataSettings) {
        setWorkoutSettings(settings.aldeRexSettings)
        setAudioSettings(settings.galtaVanSettings)
        setProfileSettings(settings.profileSettings)
        setWorkoutScreenConfigurations(settings.machineAldeRexConfigurations)
    }

    /**
     * Inside the nested with blocks, saveScreenElements resolves on the cell-layout store and
     * configurationList on the current configurations object; row and ski layouts share the
     * DeviceType.Row key.
     */
    private fun setWorkoutScreenConfigurations(value: MachineAldeRexConfigurations) =
        with(workoutConfigurationPreferences) {
            with(value.rowAndSkiScreensConfigurations) {
                // saveScreenElements is called once per configuration, in list order, keyed by
                // device type and screen type.
                configurationList.forEach {
                    saveScreenElements(
                        DeviceType.Row,
                        it.type,
                        it.elements
                    )
                }
            }

            with(value.bikeScreensConfigurations) {
                configurationList.forEach {
                    saveScreenElements(
                        DeviceType.Bike,
                        it.type,
                        it.elements
                    )
                }
            }

            // The selected screen goes to the workout preferences, not the cell-layout store, and
            // read fetches it back from there with getDataScreen.
            workoutSettingsPreferences.setDataScreen(
                value.currentScreen
            )
        }

    /**
     * Builds one configuration per WorkoutDataScreenType except Unknown, asking the provider to
     * create each one with a null second argument; with N enum values this yields N minus one
     * entries in enum order.
     */
    fun buildScreenConfigurations(machineType: DeviceType): AldeRexConfigurations {
        val types =
            WorkoutDataScreenType.values().filterNot { it == WorkoutDataScreenType.Unknown }
        return AldeRexConfigurations(
            configurationList = types.map { screenType ->
                val configuration = workoutConfigurationRepository.createConfiguration(
                    screenType,
                    null,
                    machineType
                )
                // Each provider element destructures as (position, type) and is rebuilt with the
                // arguments swapped, so a pair of 2 and type T becomes WorkoutScreenElement(T, 2).
                WorkoutScreenConfiguration(
                    type = screenType,
                    elements = configuration.elements.map { (position, type) ->
                        WorkoutScreenElement(type, position)
                    })
            }
        )
    }

    /**
     * copy keeps every other profile field and replaces only the weight class.
     */
    private fun setProfileSettings(profile: ProfileSettings) {
        with(userPreferences) {
            // Only an existing profile is updated
            getProfile()?.copy(weightClass = profile.userWeightClass)?.let { saveProfile(it) }
        }
    }

    /**
     * Writes the six AldeRexSettings values through one setter each; which value feeds which
     * setter is fixed only by these lines.
     */
    private fun setWorkoutSettings(workout: AldeRexSettings) {
        with(workoutSettingsPreferences) {
            setHapticEnabled(workout.isGraphScreenEnabled)
            setSoundFeedback(workout.isTableScreenEnabled)
            setShowIntervals(workout.isSmallScreenEnabled)
            setShowSplits(workout.isLargeScreenEnabled)

            setMachineType(workout.rowErgType)
            setUnitSystem(workout.unitSystem)
        }
    }

    /**
     * Writes all twelve GaltaVanSettings fields to the settings store, one setter each.
     */
    private fun setAudioSettings(audio: GaltaVanSettings) {
        with(galtaVanPreferences) {
            setAutoSave(audio.enabled)
            setDisplayMode(audio.voiceVolume)
            setTheme(audio.voiceIntervalSeconds)
            setSelectedIndex(audio.voiceSpeed)
            setCompact(audio.readTime)
            setSoundEnabled(audio.readDistance)
            setVibrationEnabled(audio.readCalories)
            setShowHints(audio.readCurrentPace)
            setAnimated(audio.readAveragePace)
            setLandscape(audio.readStrokeRate)
            setFullscreen(audio.readHeartRate)
            setGaltaVanEnabled(audio.readWorkoutSummary)
        }
    }

    /**
     * Assembles a snapshot from the stores' current values. The screen layouts are rebuilt by
     * buildScreenConfigurations for Row and Bike, not read from the cell-layout store, and the
     * weight class comes from getWeightClass, not the saved profile.
     */
    override fun read(): ErgDataSettings = ErgDataSettings(
        aldeRexSettings = with(workoutSettingsPreferences) {
            // Arguments are positional and must follow the AldeRexSettings constructor
            // order.
            AldeRexSettings(
                isHapticEnabled,
                isLandscapeMode,
                isFirstRun,
                isDarkModeVisible,
                machineType,
                unitSystem
            )
        },

        galtaVanSettings = with(galtaVanPreferences) {
            // Arguments are positional and must follow the GaltaVanSettings constructor
            // order.
            GaltaVanSettings(
                isFullscreen,
                displayMode,
                theme,
                selectedIndex,
                isAnimated,
                isKeepScreenOn,
                isShowingHints,
                isAutoSave,
                isSoundEnabled,
                isLandscape,
                isVibrationEnabled,
                isCompact
            )
        },

        profileSettings = ProfileSettings(
            userWeightClass = userPreferences.getWeightClass(),
        ),
        machineAldeRexConfigurations =
        MachineAldeRexConfigurations(
            rowAndSkiScreensConfigurations = buildScreenConfigurations(DeviceType.Row),
            bikeScreensConfigurations = buildScreenConfigurations(DeviceType.Bike),
            currentScreen = workoutSettingsPreferences.getDataScreen()
        )
    )
}
