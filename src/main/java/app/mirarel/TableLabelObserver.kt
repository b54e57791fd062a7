package app.mirarel

import androidx.lifecycle.Observer
import app.alderex.AldeRexTableFragment

/**
 * The workout table's screen label: once the workout is under way, the label binder is told.
 * Case 3 of SwitchingObserver (the merged observer, left out with the screens it also serves), in
 * a class of its own.
 */
class TableLabelObserver(val kind: Int, val target: Any) : Observer<Any> {
    override fun onChanged(value: Any) {
                target as AldeRexTableFragment
                val isWorkingOut = value as Boolean
                // False values are ignored.
                if (isWorkingOut) {
                    target.labelBinder.onWorkoutStarted()
                }
    }
}
