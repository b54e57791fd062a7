package app.workout.interval

import androidx.lifecycle.Observer
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment

/**
 * The variable-interval summary's send request (nameLiveData): hides the loading overlay. Case 3 of
 * the merged DialogObserver, moved here; kind is that case id.
 */
class SummaryHideOverlayObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                val t = target as WorkoutVariableIntervalSummaryFragment
                t.appSettings.hideScreen()
    }
}
