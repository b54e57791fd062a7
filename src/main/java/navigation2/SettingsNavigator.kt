package navigation2

/**
 * Navigator of the workout settings screen (SettingsWorkoutFragment.workoutSettings): its only
 * action, from the toolbar's navigation click (SettingsWorkoutBackClickListener), is going back.
 */
interface SettingsNavigator {
    fun navigateBack()
}
