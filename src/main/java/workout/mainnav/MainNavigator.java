package workout.mainnav;

/**
 * Type under which the logbook screens hold their main navigator. Its implementation is
 * MainNavigationFragment; LogbookFragment calls navigateToStats on it, and the other callers cast
 * to that class before using it.
 */
public interface MainNavigator {
    /**
     * Opens the season stats web page.
     */
    void navigateToStats();
}
