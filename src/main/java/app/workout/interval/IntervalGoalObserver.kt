/*
 * Acts on the goal the variable-interval form publishes. The fragment is in edit mode when its
 * intervalState has a position; then the view model replaces an interval and the form goes back.
 * Otherwise the goal is appended and saved, and the summary opens for the fragment's origin. Both
 * view model calls run as coroutines in the interval view model's scope, so the navigation that
 * follows does not wait for them.
 */
package app.workout.interval

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.workout.addIntervalAndSave
import app.workout.replaceInterval
import com.ixravik.domain.models.workout.WorkoutGoal
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalFragment
import kotlinx.coroutines.launch

/**
 * The variable-interval form's published goal (goalResultView): replaces the edited interval and
 * goes back, or appends a new one and opens the summary. Case 2 of the merged SwitchingObserver,
 * moved here.
 */
class IntervalGoalObserver(val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
                target as WorkoutVariableIntervalFragment
                // A value that is not Resource.Success fails this cast. A null from
                // getUnhandledData ends the call with no change and no navigation.
                val goal = (value as Resource.Success<WorkoutGoal>).getUnhandledData() ?: return
                if (target.intervalState?.position != null) {
                    val intervalViewModel = target.intervalViewModel
                    val intervalCount = target.getIntervalCount()
                    intervalViewModel.viewModelScope.launch {
                        intervalViewModel.replaceInterval(
                            intervalCount,
                            goal
                        )
                    }
                    target.navigator.navigateUp2()
                } else {
                    val intervalViewModel = target.intervalViewModel
                    intervalViewModel.viewModelScope.launch {
                        intervalViewModel.addIntervalAndSave(goal)
                    }
                    target.navigator.navigateToVariableIntervalSummary(target.origin)
                }
    }
}
