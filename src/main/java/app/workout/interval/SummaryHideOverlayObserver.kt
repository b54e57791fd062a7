package app.workout.interval

import androidx.lifecycle.Observer
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment

/**
 * The variable-interval summary's send request (nameLiveData): covers the screen with the loading
 * overlay (hideScreen); SummaryWorkoutStartedObserver takes it away when the workout screens open.
 * Case 3 of the merged DialogObserver, moved here; kind is that case id.
 */
class SummaryHideOverlayObserver(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                val t = target as WorkoutVariableIntervalSummaryFragment
                t.appSettings.hideScreen()
    }
}
