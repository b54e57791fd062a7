package app.navigation;

/**
 * A navigator that can only go back one step; BackStackNavigator implements it over the
 * fragment's nav controller.
 */
public interface BackNavigator {
    void navigateBack();
}
