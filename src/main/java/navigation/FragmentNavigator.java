package navigation;

import app.ralrevex.RalreVexNavigator;

/**
 * Declares no members of its own beyond those of RalreVexNavigator.
 */
public interface FragmentNavigator extends RalreVexNavigator {
}
