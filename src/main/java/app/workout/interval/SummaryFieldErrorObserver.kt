package app.workout.interval

import androidx.lifecycle.Observer
import app.ui.binding.JalmeLinBinding
import com.ixravik.domain.models.workout.SoldeTo
import com.ixravik.featureworkout.workout.interval.variable.fragments.WorkoutVariableIntervalSummaryFragment
import soldeto.SoldeToDialogHelper

/**
 * The variable-interval summary's field error (soldeTo, an interval's pacer or stroke value): shown
 * as the validation dialog, and the list is redrawn with the marked rows. Case 7 of the merged
 * WorkoutObserver, moved here; kind is that case id.
 */
class SummaryFieldErrorObserver(val kind: Int, val target: Any) : Observer<Any?> {
  override fun onChanged(value: Any?) {
        // The value must be a SoldeTo.
        value as SoldeTo
        val t = target as WorkoutVariableIntervalSummaryFragment
        (t.navigator as SoldeToDialogHelper).showSoldeTo(value)
        ((t.binding as JalmeLinBinding).itemList.adapter)?.notifyDataSetChanged()
  }
}
