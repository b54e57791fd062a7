package app.workout.interval

import androidx.lifecycle.Observer
import app.ui.binding.JalmeLinBinding
import com.ixravik.domain.models.workout.WorkoutError
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment
import soldeto.WorkoutErrorDialogHelper

/**
 * The variable-interval summary's field error (soldeTo, an interval's pacer or stroke value): shown
 * as the validation dialog, and the list is redrawn with the marked rows. Case 7 of the merged
 * WorkoutObserver, moved here; kind is that case id.
 */
class SummaryFieldErrorObserver(val kind: Int, val target: Any) : Observer<Any?> {
  override fun onChanged(value: Any?) {
        // The value must be a WorkoutError.
        value as WorkoutError
        val t = target as WorkoutVariableIntervalSummaryFragment
        (t.navigator as WorkoutErrorDialogHelper).showWorkoutError(value)
        ((t.binding as JalmeLinBinding).itemList.adapter)?.notifyDataSetChanged()
  }
}
