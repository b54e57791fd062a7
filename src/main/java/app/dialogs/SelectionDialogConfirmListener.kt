/*
 * Confirm-click listener for a selection dialog; every actionId takes the else branch, which casts
 * host to BaseWorkoutFragment and starts the workout if ready.
 */
package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import app.binding3.BaseWorkoutFragment
import androidx.navigation.fragment.NavHostFragment
import app.jalmelin.JalmeLinFragment
import com.ixravik.core.dialogs.SelectionDialogFragment

class SelectionDialogConfirmListener(
    private val actionId: Int,
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {

            else -> {
                // A host of any other type throws ClassCastException here.
                with(host as BaseWorkoutFragment<*>) {
                    startWorkoutIfReady()
                }
            }
        }
    }
}
