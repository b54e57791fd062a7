package navigation2

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * SettingsNavigator over the screen's own nav controller (looked up from the fragment on each
 * call): going back pops the screen.
 */
class SettingsNavigatorImpl(private val fragment: Fragment) : SettingsNavigator {
    override fun navigateBack() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
