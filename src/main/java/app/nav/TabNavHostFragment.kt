package app.nav

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

/**
 * The tabs' nav host (MainFragment's navContainerMainInner, fragment_main.xml). While a tab shows
 * one of its inner screens, the back key goes back within the tab; on a tab's first screen (a
 * destination of the tabs' graph itself, or the start of a tab's own graph) it is left to the
 * activity's graph. The callback is active while this host is started, so the activity's screens
 * shown over the tabs (the setup and live workout screens) keep their own back handling.
 */
class TabNavHostFragment : NavHostFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val back = TabBackCallback(navController)
        navController.addOnDestinationChangedListener(back)
        requireActivity().onBackPressedDispatcher.addCallback(this, back)
    }

    private class TabBackCallback(private val controller: NavController) : OnBackPressedCallback(false),
            NavController.OnDestinationChangedListener {

        override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
            val tabs = controller.graph.id
            val parent = destination.parent
            val firstOfTab = parent == null || parent.id == tabs || (parent.parent?.id == tabs && parent.startDestination == destination.id)
            isEnabled = !firstOfTab
        }

        override fun handleOnBackPressed() {
            controller.popBackStack()
        }
    }
}
