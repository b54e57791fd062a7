package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * AppConnectionsNavigator over the screen's own nav controller (looked up from the fragment on each
 * call): going back pops the screen.
 */
class AppConnectionsNavigatorImpl(private val fragment: Fragment) : AppConnectionsNavigator {
    override fun navigateBack() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
