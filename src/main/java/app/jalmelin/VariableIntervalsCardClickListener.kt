package app.jalmelin

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The create tab's fifth card (CreateWorkoutBinding's variableIntervalsItem): openSavedWorkouts,
 * which the workout navigator resolves to the variable-interval editor (moved here from the merged
 * app.dialogs.SelectionDialogConfirmListener, its case 2).
 */
class VariableIntervalsCardClickListener(
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
                with(host as JalmeLinFragment){
                    navigator.openSavedWorkouts(null, null)
                }
    }
}
