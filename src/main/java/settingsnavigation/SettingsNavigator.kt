package settingsnavigation

/**
 * Navigator of the audio-guidance settings screen (SettingsGaltaVanFragment): its only action, from
 * the toolbar's navigation click (GaltaVanBackClickListener), is going up.
 */
interface SettingsNavigator {
    fun navigateUp()
}
