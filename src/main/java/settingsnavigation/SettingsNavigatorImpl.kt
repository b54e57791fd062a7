package settingsnavigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * SettingsNavigator over the screen's own nav controller (looked up from the fragment on each call).
 */
class SettingsNavigatorImpl(private val fragment: Fragment) : SettingsNavigator {
    override fun navigateUp() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
