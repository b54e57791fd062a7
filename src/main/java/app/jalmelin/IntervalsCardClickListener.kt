package app.jalmelin

import android.view.View
import androidx.fragment.app.Fragment
import workout.intervals.JalmeLinType

/**
 * The create tab's fourth card (CreateWorkoutBinding's intervalsItem) opens a new fixed-interval
 * workout, distance intervals first (moved here from the merged
 * app.dialogs.SelectionDialogClickListener, its JalmeLinFragment branch).
 */
class IntervalsCardClickListener(
    private val host: Fragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
                with(host as JalmeLinFragment){
                    navigator.openIntervalsWorkout(JalmeLinType.IntervalsDistance,null,null)
                }
    }
}
