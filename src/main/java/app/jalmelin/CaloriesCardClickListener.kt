package app.jalmelin

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The create tab's third card (CreateWorkoutBinding's caloriesItem): openNewWorkout, which the
 * workout navigator resolves to the calorie editor (moved here from the merged
 * app.dialogs.InfoDialogClickListener, its JalmeLinFragment branch).
 */
class CaloriesCardClickListener(
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
                with (host as JalmeLinFragment){
                    navigator.openNewWorkout(null,null)
                }
    }
}
