/*
 * Gives the workout tab the nav controller of its inner host, found in the fragment's child
 * manager. On an edit-profile request it either navigates into the workout graph or leaves a flag
 * on the current back-stack entry.
 */
package app.nav

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.extensions.safeNavigate
import ui.navigation.FragmentNavigator
import com.ixravik.ergdata.R

class WorkoutTabNavigator(fragment: Fragment) : FragmentNavigator(fragment), ProfileNavigation {

    /**
     * The cast fails if the container holds no NavHostFragment, so call this only after the child
     * host is attached.
     */
    override fun getNavController(): NavController =
        (fragment.childFragmentManager.findFragmentById(R.id.navContainerMainInner) as NavHostFragment).navController

    override fun navigateEditProfile() {
        val currentDestination = navController.currentDestination
        val parent = currentDestination?.parent

        // A missing destination or parent counts as being outside the workout graph.
        if (currentDestination == null || parent == null || parent.id != R.id.nav_graph_workout) {

            navController.safeNavigate(
                    R.id.nav_graph_workout,
                    null,
                    navOptions {
                        // Single top plus popping back to the kept start destination stops
                        // repeated requests from stacking copies.
                        launchSingleTop = true
                        popUpTo(navController.graph.startDestination) {
                            inclusive = false
                        }
                    }
            )
        } else {

            // Already inside the graph, there is no navigation; a create_tab flag is left in that
            // entry's saved state instead.
            navController.currentBackStackEntry?.savedStateHandle?.set("create_tab", true)
        }
    }
}
