package navigation

/**
 * Extensions on the activity's main navigator (app.nav.MainNavigator) that screens bring into
 * scope with `with(MainNavigator) { ... }`.
 */
object MainNavigator {

    // Inferred from callers: the log details screen calls it with a monitor already connected, to
    // go straight to the erg screen (the bytecode version calls openWorkoutScreen(isModalStack,
    // false, false) there); app.nav.MainNavigator's three-flag navigateBack is that method.
    fun app.nav.MainNavigator.navigateToErg(isModalStack: Boolean) {
        navigateBack(isModalStack, false, false)
    }
}
