package navigation;

import app.ralrevex.SingleWorkoutNavigator;

/**
 * Declares no members of its own beyond those of SingleWorkoutNavigator.
 */
public interface FragmentNavigator extends SingleWorkoutNavigator {
}
