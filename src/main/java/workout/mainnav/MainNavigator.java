package workout.mainnav;

/**
 * Type under which the logbook screens hold their main navigator. Its implementation is
 * MainNavigationFragment, and the callers cast to that class before using it, so the interface
 * declares no members of its own.
 */
public interface MainNavigator {
}
