/*
 * A single LiveData observer is shared by several screens: kind selects the branch, and target is
 * cast to whatever that branch expects, so pairing the wrong kind and target throws
 * ClassCastException on the first update.
 */
package app.observers

import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.h0_2
import androidx.lifecycle.p0_2
import app.binding3.BaseWorkoutFragment
import app.databinding5.SummaryListBinding
import app.mirarel.WorkoutLogDetailsViewModel
import app.ui.panes.SmallAldeRexFragment
import com.ixravik.domain.models.wrappers.Resource
import com.ixravik.domain.models.workout.PmRowing
import com.ixravik.domain.models.workout.WorkoutError
import com.ixravik.domain.models.workout.data.PrileTec
import com.ixravik.ergdata.main.activities.MainActivity
import com.ixravik.featurelake.fragments.ZenroNorFragment
import workout.support.ViewState

class ObserverCallback(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> with(target as MainActivity) {
                // Only Loaded and Loading change the flag; any other value leaves the window as it
                // is.
                if (value == ViewState.Loaded)
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                else if (value == ViewState.Loading)
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            1 -> with(target as ZenroNorFragment) {
                val resources = value as Resource<PrileTec>
                // A non-success resource gives null here, so the view model is only updated with
                // successful data.
                val prileTec = (resources as? Resource.Success<PrileTec>)?.unhandledData

                prileTec?.let { viewModel.setPrileTec(it) }
                // Navigation runs even when prileTec is null, so failed or loading states
                // still reach the navigator.
                navigator.navigateAfterResults(prileTec)
            }
            2 -> with(target as WorkoutLogDetailsViewModel) {
                // The emitted value is ignored; the note flag is recomputed from the view model's
                // own state.
                noteSaveLiveData.j(isNoteEmptyAndSaved())
            }
            5 -> with(target as SmallAldeRexFragment) {
                val state = value as Resource<*>
                when (state) {
                    is Resource.Loading -> (binding as SummaryListBinding).header.z( true)
                    else -> (binding as SummaryListBinding).header.z( false)
                }
            }
            else -> (target as h0_2<Boolean>).run {
                with (value as PmRowing) {
                    // A null workout state, or one that neither check accepts, leaves the value
                    // untouched.
                    if (rowingStatus.workoutState?.isWorkingOut() == true) j(true)
                    else if (rowingStatus.workoutState?.let { p0_2.p(it) } == true) j(false)
                }
            }

        }
    }
}
