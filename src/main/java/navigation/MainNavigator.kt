package navigation

/**
 * Extensions on the activity's main navigator (app.nav.MainNavigator) that screens bring into
 * scope with `with(MainNavigator) { ... }`.
 */
object MainNavigator {

    // Inferred from callers: the log details screen calls it with a monitor already connected, as
    // its rerow result calls openWorkoutScreen(isModalStack = true) (the first commit's
    // ViewModelStateObserver case 2): the main screen's workout tab, where the PM is ready to row.
    fun app.nav.MainNavigator.navigateToErg(isModalStack: Boolean) {
        openWorkoutScreen(isModalStack, false, false)
    }
}
