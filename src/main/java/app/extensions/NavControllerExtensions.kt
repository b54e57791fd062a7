package app.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Navigates only when resId leads somewhere from the current destination: an action of the current
 * destination (or of its graphs), or a destination of the current graph. Otherwise the call does
 * nothing, so a repeated tap after the screen has already changed does not throw.
 */
fun NavController.safeNavigate(resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    val current = currentDestination ?: return
    if (current.getAction(resId) != null || graph.findNode(resId) != null) {
        navigate(resId, args, navOptions)
    }
}
